/*
 * Opens the goods revision page directly with a goods id and a notice id, lets it load the seeded
 * goods detail, then edits and submits it. The first test changes the price, picks a new picture
 * from a temporary folder, and checks the multipart body sent to the edit endpoint before the page
 * closes. The second walks through the form checks and then a refused reply, after which the page
 * stays open.
 */
package com.galdara.business.home;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.ReviseGoodsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static com.galdara.business.home.HomeSteps.part;
import static com.galdara.business.home.HomeSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H4: revising goods after an audit notice. Nothing in the app opens the page; it is opened as a
 * page with the goods and the notice, as a notice would open it.
 */
public class ReviseGoodsTest extends AppTestCase {

    /**
     * Gives each test a fresh folder for HomeSteps.pickPicture to place the picked file in; JUnit
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void reviseTheGoodsWithANewPictureAndSendTheNotice() {
        signIn();
        backend.seed(Url.GOODS_DETAIL, detail());
        backend.seedBody(Url.EDIT_GOODS, "{\"code\":\"200\"}");
        Activity page = startPage(ReviseGoodsFragment.class, args());
        awaitText(page, "手工水饺");
        assertEquals("goodsId=31", backend.lastRequest(Url.GOODS_DETAIL).body);
        assertTrue(screenTexts(page).containsAll(Arrays.asList("修改商品", "食品~面点", "500g", "手工现包", "20", "18", "优惠页", "水饺")));

        ((EditText) page.findViewById(R.id.etGoodsPriceCurrent)).setText("15");
        // The camera and storage permissions are granted before the tap, so the picture step below
        // does not stop at a permission request.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(page, R.id.rvSelectImg, 1).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(page, files.getRoot());
        click(page.findViewById(R.id.btnRelease));

        String body = awaitRequest(Url.EDIT_GOODS).body;
        // The ids come from the page arguments, the image address and type codes from the seeded
        // detail, and sellPrice from the edited field, so fields the user did not touch are sent
        // as they were loaded.
        assertEquals("31", part(body, "goodsId"));
        assertEquals("5", part(body, "noticeId"));
        assertEquals("group9/M00/a.jpg", part(body, "imageAddress"));
        assertTrue(body.contains("name=\"goodsImage\"; filename="));
        assertEquals("food", part(body, "goodsTypeBig"));
        assertEquals("dough", part(body, "goodsTypeCode"));
        assertEquals("15", part(body, "sellPrice"));
        assertEquals("0", part(body, "showLocation"));
        // Success is a code of 200 sent as a string; the toast and the finishing page are checked
        // together because both follow the reply.
        await(() -> "修改成功,请等待审核".equals(lastToast()) && page.isFinishing());
    }

    /**
     * Each failed check shows a toast and sends nothing; only after all checks pass does the edit
     * request go out, and a 500 code leaves the page unfinished.
     */
    @Test
    public void theFormIsCheckedAndARefusedRevisionLeavesThePageOpen() {
        signIn();
        backend.seed(Url.GOODS_DETAIL, detail());
        backend.seedBody(Url.EDIT_GOODS, "{\"code\":\"500\"}");
        Activity page = startPage(ReviseGoodsFragment.class, args());
        awaitText(page, "手工水饺");
        ((EditText) page.findViewById(R.id.etGoodsPriceCurrent)).setText("25");
        // 25 is above the seeded market price of 20, so the price check fires first.
        click(page.findViewById(R.id.btnRelease));
        assertEquals("销售价格不能大于市场原价", lastToast());
        ((EditText) page.findViewById(R.id.etKeyword)).setText("");
        ((EditText) page.findViewById(R.id.etGoodsPriceCurrent)).setText("18");
        // With the price back at 18 the keyword check is next, which shows the checks run in order
        // and stop at the first failure.
        click(page.findViewById(R.id.btnRelease));
        assertEquals("请输入关键字", lastToast());
        ((EditText) page.findViewById(R.id.etKeyword)).setText("水饺");
        click(page.findViewById(R.id.btnRelease));
        awaitRequest(Url.EDIT_GOODS);
        await(() -> "修改失败".equals(lastToast()));
        assertFalse(page.isFinishing());
    }

    /**
     * Page arguments as an audit notice would send them: goods 31 and notice 5.
     */
    private static Bundle args() {
        Bundle args = new Bundle();
        args.putInt("goodsId", 31);
        args.putInt("noticeId", 5);
        return args;
    }

    /**
     * The display names and the type codes are separate keys, so the screen shows 食品~面点 while the
     * request sends food and dough.
     */
    private static Map<String, Object> detail() {
        Map<String, Object> item = new HashMap<>();
        item.put("goodsName", "手工水饺");
        item.put("imageAddress", "group9/M00/a.jpg");
        item.put("goodsBig", "食品");
        item.put("goodsCode", "面点");
        item.put("goodsTypeBig", "food");
        item.put("goodsTypeCode", "dough");
        item.put("goodsSpecifications", "500g");
        item.put("goodsDetail", "手工现包");
        item.put("goodsPrice", "20");
        item.put("sellPrice", "18");
        item.put("showLocation", 0);
        item.put("keyword", "水饺");
        return item;
    }
}
