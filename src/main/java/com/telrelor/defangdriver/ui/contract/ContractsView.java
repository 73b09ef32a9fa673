/*
 * Overloaded onSuccess takes either a ContractList or an uploaded file's String path.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.ContractList;

public interface ContractsView extends BaseView {
    void onSuccess(ContractList contractList);

    void onSuccess(String uploadFilePath);
}
