// Stands in for com.zhy:okhttputils (PostFormBuilder): a POST of form fields, sent as multipart
// when files are added.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /** Each entry is {form field name, file name as given, file}. */
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    /** Every map entry becomes one part under the field name, its key sent as the file name. */
    public PostFormBuilder files(String name, Map<String, File> files) {
        for (Map.Entry<String, File> entry : files.entrySet()) {
            this.files.add(new Object[]{name, entry.getKey(), entry.getValue()});
        }
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(url, tag, params, files);
    }
}
