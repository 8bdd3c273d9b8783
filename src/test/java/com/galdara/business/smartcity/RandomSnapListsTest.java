/*
 * Covers the random-snap lists and their three detail pages. The enterprise list and 我的随手拍 both
 * title their tabs from the countStatus counts that come with the list response. Tapping a row
 * starts a page whose fragment depends on the list and the row. The owner's form needs a picture
 * before it needs an opinion. It uploads any new photo and joins it to the server pictures, then
 * reports the snap. Two other buttons close the snap through another endpoint, with ybj or wx as
 * handleStatus. After a report the list refetches and its tab counts change.
 */
package com.galdara.business.smartcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.smartcity.EnterpriseRandomSnapVpFragment;
import com.galdara.business.fragment.smartcity.MineRandomSnapVpFragment;
import com.galdara.business.fragment.smartcity.RandomSnapDetailEventFragment;
import com.galdara.business.fragment.smartcity.RandomSnapDetailFragmentEnterprise;
import com.galdara.business.fragment.smartcity.RandomSnapDetailOptionFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import backend.Backend;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static com.galdara.business.smartcity.SmartCitySteps.page;
import static com.galdara.business.smartcity.SmartCitySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B14: the random-snap lists by state and their detail pages: the owner handles a snap, a clerk reads one. */
public class RandomSnapListsTest extends AppTestCase {

    /**
     * The counts are keyed by state: dcl, clz, ybj and wx fill 待处理, 处理中, 已办结 and 无效. These values
     * give 待处理(1), 处理中(0), 已办结(1) and 无效(0).
     */
    private static final Map<String, Object> COUNTS = map("dcl", 1, "clz", 0, "ybj", 1, "wx", 0);

    @Test
    public void theOwnerOpensAWaitingSnapAndReportsItWithASuggestion() {
        signIn();
        // Only the dcl tab is seeded, so it is the tab whose row appears.
        backend.seedWhere(Url.RANDOM_SNAP_LIST, "handleStatus", "dcl", map("countStatus", COUNTS, "list",
                Collections.singletonList(map("id", 5, "title", "占道经营", "detail", "门前摆摊", "eventCheckType", "1",
                        "chargePersonName", "张三"))));
        backend.seed(Url.RANDOM_SNAP_EVENT_DETAIL, map("details", map("title", "占道经营", "detail", "门前摆摊",
                "pictureList", Collections.singletonList("snap/a.png"))));
        // The report endpoint answers with the snap id.
        backend.seed(Url.RANDOM_SNAP_REPORT, map("id", 5));
        Activity lists = startPage(EnterpriseRandomSnapVpFragment.class, null);
        awaitText(lists, "占道经营");
        // The row shows its handler as 处理人: followed by chargePersonName.
        assertTrue(screenTexts(lists).containsAll(Arrays.asList("企业随手拍", "待处理(1)", "处理中(0)", "已办结(1)",
                "无效(0)", "处理人：张三")));

        clickText(lists.getWindow().getDecorView(), "占道经营");
        Intent next = nextStartedActivity(lists);
        // In the enterprise list, this row opens the enterprise handling page.
        assertEquals(RandomSnapDetailFragmentEnterprise.class.getName(), page(next).getPageClassName());
        Activity form = follow(next);
        RecyclerView pictures = form.findViewById(R.id.rvSelectImg);
        // One server picture plus the add tile makes two items. The next test clicks the add tile
        // at position 1.
        await(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals("占道经营", text(form, R.id.etTitle));
        assertEquals("5", backend.lastRequest(Url.RANDOM_SNAP_EVENT_DETAIL).field("id"));
        click(form.findViewById(R.id.tv_upload));
        // With a picture present, an empty opinion is the first thing refused.
        assertEquals("请输入处理意见", lastToast());
        ((EditText) form.findViewById(R.id.et_input_suggestion)).setText("已劝离");
        // Reseeds the list before reporting, so the refetch after the report shows new counts.
        backend.seedWhere(Url.RANDOM_SNAP_LIST, "handleStatus", "dcl", map("countStatus",
                map("dcl", 0, "clz", 1, "ybj", 1, "wx", 0), "list", Collections.emptyList()));
        click(form.findViewById(R.id.tv_upload));
        Backend.Call report = awaitRequest(Url.RANDOM_SNAP_REPORT);
        assertEquals("5", report.field("eventId"));
        // The server picture is reported as its stored path.
        assertEquals("snap/a.png", report.field("picture"));
        assertEquals("已劝离", report.field("opinions"));
        await(form::isFinishing);
        assertTrue(ShadowToast.showedToast("事件上报成功"));
        // the tabs' counts follow the report
        await(() -> screenTexts(lists).containsAll(Arrays.asList("待处理(0)", "处理中(1)")));
    }

    @Test
    public void aPhotoAddedBesideTheServerPictureIsUploadedAndReportedWithIt() {
        signIn();
        backend.seed(Url.RANDOM_SNAP_EVENT_DETAIL, map("details", map("title", "占道经营", "detail", "门前摆摊",
                "pictureList", Collections.singletonList("snap/a.png"))));
        // The upload answers with the new photo's stored path.
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"snap/b.png\"]}");
        backend.seed(Url.RANDOM_SNAP_REPORT, map("id", 5));
        Bundle args = new Bundle();
        args.putInt("JUMP_KEY_RANDOM_SNAP_ID", 5);
        Activity form = startPage(RandomSnapDetailFragmentEnterprise.class, args);
        RecyclerView pictures = form.findViewById(R.id.rvSelectImg);
        await(() -> pictures.getAdapter().getItemCount() == 2);
        // Position 1 is the add tile after the server picture.
        click(pictures.getChildAt(1).findViewById(R.id.iv_select_pic));
        pickImage(form, "snap.jpg");
        ((EditText) form.findViewById(R.id.et_input_suggestion)).setText("已劝离");
        click(form.findViewById(R.id.tv_upload));
        // Server pictures come first, and the uploaded path follows after a comma.
        assertEquals("snap/a.png,snap/b.png", awaitRequest(Url.RANDOM_SNAP_REPORT).field("picture"));
    }

    @Test
    public void theOwnerClosesASnapAsCompletedOrInvalidWithTheOpinion() {
        signIn();
        backend.seed(Url.RANDOM_SNAP_EVENT_DETAIL, map("details", map("title", "噪音扰民", "detail", "夜间施工")));
        backend.seed(Url.RANDOM_SNAP_INVALID, map("id", 6));
        Bundle args = new Bundle();
        args.putInt("JUMP_KEY_RANDOM_SNAP_ID", 6);
        Activity form = startPage(RandomSnapDetailFragmentEnterprise.class, args);
        await(() -> "噪音扰民".equals(text(form, R.id.etTitle)));
        click(form.findViewById(R.id.tv_upload));
        // With no picture, reporting is refused before the opinion is checked.
        assertEquals("请上传附件", lastToast());
        ((EditText) form.findViewById(R.id.et_input_suggestion)).setText("已停工");
        // Completing needs no picture and posts the snap id, the state and the opinion.
        click(form.findViewById(R.id.tv_completed));
        Backend.Call done = awaitRequest(Url.RANDOM_SNAP_INVALID);
        assertEquals("6", done.field("id"));
        // tv_completed closes the snap as ybj.
        assertEquals("ybj", done.field("handleStatus"));
        assertEquals("已停工", done.field("opinions"));
        await(form::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));

        Activity again = startPage(RandomSnapDetailFragmentEnterprise.class, args);
        await(() -> "噪音扰民".equals(text(again, R.id.etTitle)));
        // tv_invalid closes the snap as wx through the same endpoint, so this is its second
        // request.
        click(again.findViewById(R.id.tv_invalid));
        await(() -> backend.requests(Url.RANDOM_SNAP_INVALID).size() == 2);
        assertEquals("wx", backend.lastRequest(Url.RANDOM_SNAP_INVALID).field("handleStatus"));
        // Neither close action goes through the report endpoint.
        assertTrue(backend.requests(Url.RANDOM_SNAP_REPORT).isEmpty());
    }

    @Test
    public void myListsOpenTheEventFlowAndTheFinishedDetailReadOnly() {
        signIn();
        // In this list, the waiting row with eventCheckType 0 opens the event flow, and the
        // finished row opens the read-only option page.
        backend.seedWhere(Url.RANDOM_SNAP_LIST, "handleStatus", "dcl", map("countStatus", COUNTS, "list",
                Collections.singletonList(map("id", 7, "title", "消防通道堵塞", "eventCheckType", "0"))));
        backend.seedWhere(Url.RANDOM_SNAP_LIST, "handleStatus", "ybj", map("countStatus", COUNTS, "list",
                Collections.singletonList(map("id", 8, "title", "垃圾未清运", "eventCheckType", "1"))));
        // Each handling step shows its centre and person; a clz step also shows its opinion.
        backend.seedWhere(Url.RANDOM_SNAP_EVENT_DETAIL, "id", "7", map("details", map("title", "消防通道堵塞",
                "handleStatus", "clz", "detail", "楼道堆物", "eventHandleList", Arrays.asList(
                        map("handleStatus", "dcl", "createCenterName", "城南社区", "createName", "李四",
                                "pictureList", Collections.emptyList()),
                        map("handleStatus", "clz", "centerName", "城管队", "teamUserName", "王五", "opinions", "已派人",
                                "pictureList", Collections.emptyList())))));
        backend.seedWhere(Url.RANDOM_SNAP_EVENT_DETAIL, "id", "8", map("details", map("title", "垃圾未清运",
                "handleStatus", "ybj", "detail", "三天未清运", "opinions", "已清运", "location", "解放路12号")));
        Activity lists = startPage(MineRandomSnapVpFragment.class, null);
        awaitText(lists, "消防通道堵塞");
        assertTrue(screenTexts(lists).contains("我的随手拍"));
        clickText(lists.getWindow().getDecorView(), "消防通道堵塞");
        Intent event = nextStartedActivity(lists);
        assertEquals(RandomSnapDetailEventFragment.class.getName(), page(event).getPageClassName());
        Activity flow = follow(event);
        awaitText(flow, "处理意见：已派人");
        // A dcl step shows as 上报事件. The clz step shows as 处理中 with a line made from the centre and
        // handler names.
        assertTrue(screenTexts(flow).containsAll(Arrays.asList("楼道堆物", "上报事件", "处理中", "城管队 王五处理")));

        // The 已办结 tab title includes its count from COUNTS.
        clickText(lists.getWindow().getDecorView(), "已办结(1)");
        idleFor(1000);
        awaitText(lists, "垃圾未清运");
        clickText(lists.getWindow().getDecorView(), "垃圾未清运");
        Intent finished = nextStartedActivity(lists);
        assertEquals(RandomSnapDetailOptionFragment.class.getName(), page(finished).getPageClassName());
        // Opened from 我的随手拍, the finished detail is marked as not enterprise.
        assertFalse(page(finished).getBundle().getBoolean("JUMP_KEY_IS_ENTERPRISE"));
        Activity detail = follow(finished);
        awaitText(detail, "已清运");
        // The seeded location is not among the texts of the finished read-only detail.
        assertFalse(screenTexts(detail).contains("解放路12号"));
    }
}
