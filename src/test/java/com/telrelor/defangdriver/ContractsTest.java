/*
 * Drives the app's contract screens under Robolectric against the `server` from `AppTest`. The
 * tests log in, open the unsigned contract list from the personal centre, sign through the
 * contract web page, and search and preview signed contracts. Each test reaches the list through
 * `contracts()`, which starts from a fresh login, so no screen is shared between tests. Signing
 * happens outside the WebView: `signOnThePage` fetches the page, posts its form again and returns
 * the address the server ends on. That address is then fed to the WebView client as if the page
 * had gone there. `moreContracts` grows the server's contracts table, so it must run before any
 * screen loads.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.telrelor.defangdriver.ui.activity.base.DzContractActivity;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.util.URLs;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A tall screen, so that whole lists are laid out. */
@Config(qualifiers = "h3000dp")
public class ContractsTest extends AppTest {

    @Test
    public void signingAContractTakesItOffTheList() throws Exception {
        Activity contracts = contracts();
        waitFor(() -> shows(contracts, "安全运输补充协议"));
        row(contracts, "安全运输补充协议").findViewById(R.id.btn_sign).performClick();
        Intent intent = nextStarted(contracts);
        assertEquals("电子合同", intent.getStringExtra("title"));
        DzContractActivity page = start(DzContractActivity.class, intent);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.layoutWeb)).getChildAt(0);
        // The first child of layoutWeb is the WebView, and it must have loaded exactly the address
        // carried in the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // Reporting the address reached after signing as a page start is what makes the screen
        // toast success, set result 200 and finish, as the next three assertions check.
        shadowOf(web).getWebViewClient().onPageStarted(web, signOnThePage(intent.getStringExtra("url")), null);
        assertEquals("合同签署成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        // Handing the 200 result back to the list makes it fetch again; the only unsigned contract
        // is now signed, so the empty text shows.
        shadowOf(contracts).receiveResult(intent, 200, new Intent());
        waitFor(() -> shows(contracts, "暂无未签署的合同"));
    }

    @Test
    public void signingAfterTheSecondPageReloadsTheFirst() throws Exception {
        // Runs before `contracts()` so the list's first fetch already sees the twenty extra
        // unsigned rows.
        moreContracts("10", 20);
        Activity contracts = contracts();
        RecyclerView list = contracts.findViewById(R.id.recyclerView);
        // Scrolling to the last row on each pass asks for the next page; 21 is the seeded
        // agreement plus the twenty copies, so both pages are in.
        waitFor(() -> {
            scrollTo(list, list.getAdapter().getItemCount() - 1);
            return data(list).size() == 21;
        });
        // Back at the top, where the test expects the copy numbered 29 to be laid out.
        scrollTo(list, 0);
        row(contracts, "第29号协议").findViewById(R.id.btn_sign).performClick();
        Intent intent = nextStarted(contracts);
        // The returned address is not used here; only the signature recorded on the server matters
        // before the result is delivered.
        signOnThePage(intent.getStringExtra("url"));
        shadowOf(contracts).receiveResult(intent, 200, new Intent());
        // Twenty rows with the signed copy missing shows the list was fetched again after the
        // result.
        waitFor(() -> data(list).size() == 20 && !shows(contracts, "第29号协议"));
    }

    @Test
    public void aContractSignedMeanwhileIsRefused() throws Exception {
        Activity contracts = contracts();
        waitFor(() -> shows(contracts, "安全运输补充协议"));
        // Signs the seeded agreement on the server while the list still shows it unsigned;
        // urlType=0 is the signing form, unlike the urlType=1 preview checked in another test.
        signOnThePage(URLs.PIC_URL + "yht/page?flowId=F3004&signer=13800000000&urlType=0");
        row(contracts, "安全运输补充协议").findViewById(R.id.btn_sign).performClick();
        assertEquals("合同已签署", waitForToast());
        // The refusal must stop before any signing page is started.
        assertNull(shadowOf(contracts).getNextStartedActivity());
    }

    @Test
    public void signedContractsAreSearchedAndPreviewed() {
        Activity contracts = contracts();
        // The title's right-hand text opens the signed contracts screen.
        contracts.findViewById(R.id.titleRightText).performClick();
        Activity mine = start(nextStarted(contracts));
        waitFor(() -> shows(mine, "年度承运协议") && shows(mine, "签署时间：2024-05-20 08:30:00"));
        EditText search = mine.findViewById(R.id.etSearch);
        search.setText("S202405200001");
        // The search runs on the editor's GO action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(() -> !shows(mine, "年度承运协议"));
        row(mine, "S202405200001").findViewById(R.id.btn_sign).performClick();
        Intent preview = nextStarted(mine);
        assertEquals("合同预览", preview.getStringExtra("title"));
        // The preview points at the signed contract's flow and ends with urlType=1, unlike a
        // signing address.
        assertTrue(preview.getStringExtra("url").contains("flowId=F3001") && preview.getStringExtra("url").endsWith("urlType=1"));

        // A code that matches nothing empties the list and shows its empty text.
        search.setText("S2099");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(() -> shows(mine, "暂无已签署的合同"));
    }

    @Test
    public void messagesAreStoredShownAndClearTheDot() {
        HomeActivity home = start(logIn("13800000000", PASSWORD));
        View dot = home.findViewById(R.id.tvMsgRedPoint);
        // The dot appears only once unread messages have been fetched after login.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.llMainTopLayout).performClick();
        Intent intent = nextStarted(home);
        Activity messages = start(intent);
        waitFor(() -> shows(messages, "五一假期调度安排") && shows(messages, "您的注册资料已审核通过"));
        row(messages, "您的注册资料已审核通过").performClick();
        // This message opens nothing, so no activity is started for it.
        assertNull(shadowOf(messages).getNextStartedActivity());
        row(messages, "五一假期调度安排").performClick();
        Activity detail = start(nextStarted(messages));
        assertTrue(shows(detail, "5月1日至5日装货时间调整为每日8:00-17:00。") && shows(detail, "通知"));
        // Returning 200 to home is what hides the dot.
        shadowOf(home).receiveResult(intent, 200, new Intent());
        assertEquals(View.GONE, dot.getVisibility());

        // the server has them as read now; the stored ones still show
        Activity again = start(intent);
        waitFor(() -> shows(again, "五一假期调度安排"));
        // fetched a second time (the read mark lost): stored over, not refused
        server.reset();
        Activity third = start(intent);
        waitFor(() -> shows(third, "五一假期调度安排"));
        // Two rows means the messages fetched again replaced their stored copies instead of being
        // added a second time.
        assertEquals(2, ((RecyclerView) third.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A short screen, so that the second page is asked for only at the end of the first. */
    @Test
    @Config(qualifiers = "h470dp")
    public void aFailedSecondPageOfSignedContractsIsAskedForAgain() {
        // Twenty signed copies fill the first page of the signed list.
        moreContracts("20", 20);
        Activity contracts = contracts();
        contracts.findViewById(R.id.titleRightText).performClick();
        Activity mine = start(nextStarted(contracts));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> data(list).size() == 20);
        // Row 19 is the last of the first twenty; the wait for 22 rows (the twenty copies plus two
        // more) passes only once the second page has loaded after its failure.
        nextPageFailsOnce(list, 19);
        waitFor(() -> data(list).size() == 22);
    }

    /** Adds copies of the seeded agreement in the given state, newer than it: 第10号协议 and on. */
    private void moreContracts(String status, int count) {
        // The rows are changed in place, so requests made after this see the added copies.
        List<Map<String, Object>> rows = table("contracts");
        // Throws NoSuchElementException if contract 3004 is not seeded.
        Map<String, Object> seeded = rows.stream().filter(c -> "3004".equals(c.get("contract_id"))).findFirst().get();
        for (int i = 10; i < 10 + count; i++) {
            // A fresh map per copy leaves the seeded row untouched; for i = 10 the copy gets id
            // 4010, flow F4010, code XY20240515010 and name 第10号协议.
            Map<String, Object> copy = new LinkedHashMap<>(seeded);
            copy.put("contract_id", "40" + i);
            copy.put("flow_id", "F40" + i);
            copy.put("contract_code", "XY202405150" + i);
            copy.put("contract_name", "第" + i + "号协议");
            // Each copy's creation value is one above the previous one, so no two copies tie.
            copy.put("create_date", String.valueOf(1715731200000L + i));
            copy.put("status", status);
            rows.add(copy);
        }
    }

    private Activity contracts() {
        // Logs in, then opens the personal centre and its contracts entry; each `start` runs the
        // activity the previous click asked for.
        HomeActivity home = start(logIn("13800000000", PASSWORD));
        home.findViewById(R.id.ivTurnToSelfCenter).performClick();
        Activity centre = start(nextStarted(home));
        centre.findViewById(R.id.rlContracts).performClick();
        return start(nextStarted(centre));
    }

    /** Signs as the page's form does; returns the address the page then goes to. */
    private static String signOnThePage(String url) throws Exception {
        String html;
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter matches only at the start of input, so `next()` returns the whole
            // page; an empty response would throw NoSuchElementException.
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        StringBuilder form = new StringBuilder();
        // Collects every name/value pair in page order and URL-encodes each value, so fields a="x
        // y" and b="1" give the body a=x+y&b=1.
        Matcher field = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(html);
        while (field.find()) {
            form.append(form.length() > 0 ? "&" : "").append(field.group(1)).append('=')
                    .append(URLEncoder.encode(field.group(2), "UTF-8"));
        }
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(action.find());
        // The action is resolved against the page address, so a relative action lands beside the
        // page.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(url), action.group(1)).openConnection();
        // Writing a body through `getOutputStream` makes HttpURLConnection send a POST.
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        // Redirects are followed by default, so this is the address the server finally answered
        // from, not the form's action.
        return post.getURL().toString();
    }
}
