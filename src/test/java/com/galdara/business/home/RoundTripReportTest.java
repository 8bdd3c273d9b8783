/*
 * Exercises the round-trip report form. A shared setup signs in and seeds the staff list, three
 * levels of regions and two dictionaries, and each test then drives the form through the UI. The
 * first test opens the form from the dashboard and checks every field of the submitted report. The
 * second submits repeatedly to walk the validation order and shows that a check-in type drops the
 * travel fields. The third opens the records list and detail, then the township contacts page. The
 * private helpers pick a worker, fill both addresses and choose from a row's chooser, each waiting
 * for the list before clicking into it.
 */
package com.galdara.business.home;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.RoundTripReportingFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RoundTripReportTest extends SecurityTestCase {

    @Before
    public void seedStaffRegionsAndDictionaries() {
        signIn();
        backend.seed(Url.GET_REPORT_STAFF, Collections.singletonList(
                map("name", "李四", "phone", "13700002222", "idCard", "130102199202021234", "gender", "1")));
        // Regions are keyed by the parentId field: an empty parentId answers with the province
        // list, and each later pick asks for the children of the id just chosen.
        backend.seedWhere(Url.GET_CITY_LIST, "parentId", "", Collections.singletonList(map("id", "13", "name", "河北省")));
        backend.seedWhere(Url.GET_CITY_LIST, "parentId", "13", Collections.singletonList(map("id", "1301", "name", "石家庄市")));
        backend.seedWhere(Url.GET_CITY_LIST, "parentId", "1301", Collections.singletonList(map("id", "130102", "name", "长安区")));
        // Dictionaries are seeded per dictType, so the industry chooser and the report-type
        // chooser each get their own list.
        backend.seedWhere(Url.QUERY_DICT_DATA, "dictType", "industry_category", Collections.singletonList(map("dictLabel", "餐饮", "dictValue", "cy")));
        backend.seedWhere(Url.QUERY_DICT_DATA, "dictType", "report_type", Arrays.asList(
                map("dictLabel", "返乡申请", "dictValue", "fxsq"), map("dictLabel", "报备打卡", "dictValue", "bbdk")));
    }

    @Test
    public void aReturnTripIsReportedForAChosenWorkerFromTheDashboard() {
        backend.seedBody(Url.INSERT_ROUND_TRIP_REPORT, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity dashboard = openDashboard();
        clickText(dashboard, "区县往返报备");
        BaseActivity form = follow(nextStartedActivity(dashboard));

        chooseWorker(form);
        assertEquals("13700002222", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        // The staff row's gender of 1 shows as the woman radio button, and the same 1 is sent back
        // as gender.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_woman)).isChecked());
        fillAddresses(form);
        choose(form, "行业类别", "餐饮");
        choose(form, "报备类型", "返乡申请");
        clickText(form, "返乡时间");
        clickText(form, "确定");
        choose(form, "交通工具", "火车");
        ((EditText) form.findViewById(R.id.et_trains)).setText("G123");
        choose(form, "是否发热", "否");
        choose(form, "核酸检测结果", "阴性");
        click(form.findViewById(R.id.acbAgree));
        clickText(form, "提交");

        awaitToast("上报成功");
        Backend.Call sent = backend.lastRequest(Url.INSERT_ROUND_TRIP_REPORT);
        assertEquals("李四", sent.field("name"));
        assertEquals("1", sent.field("gender"));
        assertEquals("130102199202021234", sent.field("idCard"));
        // addressResident joins the province, city and district names with no separator, as they
        // were picked in fillAddresses.
        assertEquals("河北省石家庄市长安区", sent.field("addressResident"));
        assertEquals("建设路1号", sent.field("addressDetail"));
        assertEquals("北京路2号", sent.field("addressOutsideDetail"));
        assertEquals("餐饮", sent.field("industryCategory"));
        assertEquals("fxsq", sent.field("reportType"));
        assertEquals("火车", sent.field("vehicle"));
        assertEquals("G123", sent.field("shift"));
        // The choice 否 for fever is sent as 1 and the negative test result as 0, so the choosers
        // send codes rather than labels.
        assertEquals("1", sent.field("isFever"));
        assertEquals("0", sent.field("testResult"));
        // shopId and userId are typed nowhere in the form, so they come from the signed-in
        // session.
        assertEquals("7", sent.field("shopId"));
        assertEquals("21", sent.field("userId"));
        // A successful reply closes the form.
        assertTrue(form.isFinishing());
    }

    /**
     * Submitting before every field is filled shows the next missing item in a fixed order:
     * pledge, worker, resident address, industry, report type, then time.
     */
    @Test
    public void theFormChecksThePledgeAndEachFieldAndACheckInNeedsNoTravel() {
        backend.seedBody(Url.INSERT_ROUND_TRIP_REPORT, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity form = startPage(RoundTripReportingFragment.class, null);
        clickText(form, "提交");
        assertEquals("请勾选承诺内容", lastToast());
        click(form.findViewById(R.id.acbAgree));
        clickText(form, "提交");
        assertEquals("请选择报备人员", lastToast());

        clickText(form, "报备人员");
        awaitText(form, "李四、女、13700002222");
        clickText(form, "添加");
        // 添加 with no ticked row refuses rather than adding an empty worker.
        assertEquals("请先选择员工", lastToast());
        click(((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.acbSelectPerson));
        clickText(form, "添加");
        awaitText(form, "李四");
        clickText(form, "提交");
        assertEquals("请选择常住地址", lastToast());
        fillAddresses(form);
        clickText(form, "提交");
        assertEquals("请选择行业类别", lastToast());
        choose(form, "行业类别", "餐饮");
        clickText(form, "提交");
        assertEquals("请选择报备类型", lastToast());
        choose(form, "报备类型", "返乡申请");
        clickText(form, "提交");
        assertEquals("请选择时间", lastToast());
        // None of the refused submits reached the backend.
        assertNull(backend.lastRequest(Url.INSERT_ROUND_TRIP_REPORT));

        // Switching the report type to the check-in entry hides the travel rows, and the form then
        // submits without a time.
        choose(form, "报备类型", "报备打卡");
        assertTrue(!screenTexts(form).contains("交通工具"));
        clickText(form, "提交");
        awaitToast("上报成功");
        assertEquals("bbdk", backend.lastRequest(Url.INSERT_ROUND_TRIP_REPORT).field("reportType"));
    }

    /**
     * The records page and the contacts page both open from the form activity, which stays alive
     * underneath the records page.
     */
    @Test
    public void theRecordsOpenAFilingAndTheTownshipContactsShowTheirNotice() {
        backend.seed(Url.QUERY_RECORD_LIST, map("total", 1, "list", Collections.singletonList(map("id", 66, "name", "李四", "reportTime", "2024-05-01"))));
        backend.seed(Url.QUERY_RECORD_DETAIL, map("name", "李四", "gender", "1", "idCard", "130102199202021234", "phone", "13700002222",
                "addressResident", "河北省石家庄市长安区", "addressDetail", "建设路1号", "addressOutside", "北京市", "addressOutsideDetail", "北京路2号",
                "industryCategory", "餐饮", "reportType", "fxsq", "reportTime", "2024-05-01", "vehicle", "火车", "shift", "G123",
                "isFever", "1", "testResult", "0"));
        backend.seed(Url.TOWNSHIP_CONTACT_INFO, map("title", "各乡镇联系电话", "centerName", "县防控办", "created", "2024-04-01", "content", "<p>城关镇 0311-1</p>"));
        BaseActivity form = startPage(RoundTripReportingFragment.class, null);

        clickText(form, "记录");
        BaseActivity records = follow(nextStartedActivity(form));
        awaitText(records, "2024-05-01");
        assertEquals("7", backend.lastRequest(Url.QUERY_RECORD_LIST).field("shopId"));
        clickText(records, "李四");
        awaitText(records, "返乡申请");
        // Tapping a record row asks for its detail by the row's id of 66.
        assertEquals("66", backend.lastRequest(Url.QUERY_RECORD_DETAIL).field("id"));
        assertTrue(screenTexts(records).containsAll(Arrays.asList("女", "河北省石家庄市长安区建设路1号", "否", "阴性", "G123")));

        clickText(form, "乡镇联系方式");
        BaseActivity contacts = follow(nextStartedActivity(form));
        awaitText(contacts, "各乡镇联系电话");
        assertTrue(screenTexts(contacts).contains("县防控办"));
        // The contacts request is sent under the /yard/ path.
        assertTrue(backend.lastRequest(Url.TOWNSHIP_CONTACT_INFO).path.startsWith("/yard/"));
    }

    /** Picks the worker from the staff list, as the user does through 报备人员. */
    private void chooseWorker(BaseActivity form) {
        clickText(form, "报备人员");
        awaitText(form, "李四、女、13700002222");
        // The staff list is requested with the shop id as its id field.
        assertEquals("7", backend.lastRequest(Url.GET_REPORT_STAFF).field("id"));
        // Ticking the checkbox in the first row selects the worker; 添加 then copies that worker
        // into the form.
        click(((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.acbSelectPerson));
        clickText(form, "添加");
        awaitText(form, "李四");
    }

    /** Picks province, city and district for both addresses and types their details. */
    private void fillAddresses(BaseActivity form) {
        // Both address rows use the same three-step picker, and each step waits for the next
        // level's list before clicking it.
        for (String row : new String[]{"常住地址", "外居地址"}) {
            clickText(form, row);
            awaitShown(form, "河北省");
            clickText(form, "河北省");
            awaitShown(form, "石家庄市");
            clickText(form, "石家庄市");
            awaitShown(form, "长安区");
            clickText(form, "长安区");
        }
        assertTrue(screenTexts(form).contains("河北省石家庄市长安区"));
        ((EditText) form.findViewById(R.id.et_live_place_detail)).setText("建设路1号");
        ((EditText) form.findViewById(R.id.et_live_place_outside_detail)).setText("北京路2号");
    }

    /** Opens the chooser of a row, picks {@code item} and confirms. */
    private void choose(BaseActivity form, String row, String item) {
        clickText(form, row);
        // awaitShown waits until the chooser shows the item, so the click does not land before the
        // list is there.
        awaitShown(form, item);
        clickText(form, item);
        clickText(form, "确认");
    }
}
