/*
 * Tests the store authentication form, which startPage hosts with a shopId argument. A fresh
 * submission uploads three photos as multipart file parts. A resubmission built from an earlier
 * AuthStatusBean sends the server's photo addresses as plain form fields instead. Both paths end
 * on the submitted-state text, and each checks the request body the fake backend recorded as a
 * string.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AuthStatusBean;
import com.galdara.business.fragment.ShopAuthFragment;
import com.google.gson.Gson;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A5: store authentication with ID card and licence photos, then the submitted state. */
public class ShopAuthTest extends AppTestCase {

    @Test
    public void aMerchantSubmitsTheAuthenticationAndSeesItSubmitted() {
        signIn();
        backend.seedBody(Url.SHOP_AUTH, "{\"code\":\"200\",\"msg\":\"ok\"}");
        Bundle args = new Bundle();
        // The fragment reads the shop id 7 from its arguments under shopId.
        args.putInt("shopId", 7);
        BaseActivity page = startPage(ShopAuthFragment.class, args);
        View screen = page.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.etInputName)).setText("王五");
        click(page.findViewById(R.id.ctlSelectSex));
        // Opens the sex picker and confirms its preselected choice.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) page.findViewById(R.id.etIDCardNum)).setText("330106199001010011");
        // Without photos the submit stops at the first missing one, the ID card front.
        click(page.findViewById(R.id.btnNext));
        assertEquals("请上传身份证正面照", lastToast());
        // Fills the front, back and licence slots in turn, each through pick.
        pick(page, R.id.ivIDCardPositive, "front.jpg");
        pick(page, R.id.ivIDCardNegative, "back.jpg");
        pick(page, R.id.ivBusinessLicense, "licence.jpg");
        click(page.findViewById(R.id.btnNext));
        awaitText(page, "您的信息已提交成功！");
        // The body is multipart: text fields are named parts, and each photo is a part with a
        // filename under cardAvatar, cardNationalc or businesslicense.
        String form = backend.lastRequest(Url.SHOP_AUTH).body;
        assertTrue(form.contains("name=\"cardUserName\"") && form.contains("王五"));
        assertTrue(form.contains("330106199001010011"));
        assertTrue(form.contains("name=\"cardAvatar\"; filename="));
        assertTrue(form.contains("name=\"cardNationalc\"; filename="));
        assertTrue(form.contains("name=\"businesslicense\"; filename="));
        // The signed-in phone is sent as well.
        assertTrue(form.contains("13800000000"));
        // Once the form is submitted, the 提交认证 text is no longer on screen.
        assertNull(viewWithText(screen, "提交认证"));
        // btnLogout on the submitted state signs out: it starts sign-in and empties the stored
        // token.
        click(page.findViewById(R.id.btnLogout));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity(page).getComponent().getClassName());
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
    }

    @Test
    public void aResubmissionSendsTheServersPhotosBackAsAddresses() {
        signIn();
        backend.seedBody(Url.SHOP_AUTH, "{\"code\":\"200\",\"msg\":\"ok\"}");
        // Builds earlier data as the server returns it, with photo addresses instead of files and
        // sex as 1.
        AuthStatusBean before = new Gson().fromJson("{\"cardUserName\":\"王五\",\"sex\":1,"
                + "\"cardNumber\":\"330106199001010011\",\"sellerIdCardAvatarAddr\":\"group9/M00/front.jpg\","
                + "\"sellerIdCardNationalEmblemAddr\":\"group9/M00/back.jpg\","
                + "\"shopBusinessLicenseAddr\":\"group9/M00/licence.jpg\"}", AuthStatusBean.class);
        Bundle args = new Bundle();
        args.putInt("shopId", 7);
        // Passing the bean as shopAuthInfo opens the form already filled, so no photo has to be
        // picked.
        args.putParcelable("shopAuthInfo", before);
        BaseActivity page = startPage(ShopAuthFragment.class, args);
        // Sex code 1 is shown as 女.
        assertEquals("女", ((EditText) page.findViewById(R.id.tvSex)).getText().toString());
        click(page.findViewById(R.id.btnNext));
        awaitText(page, "您的信息已提交成功！");
        // With no files the body is URL-encoded, so it is decoded before fields such as
        // sellerIdCardAvatarAddr=group9/M00/front.jpg are matched.
        String form = URLDecoder.decode(backend.lastRequest(Url.SHOP_AUTH).body, StandardCharsets.UTF_8);
        assertTrue(form, form.contains("sellerIdCardAvatarAddr=group9/M00/front.jpg"));
        assertTrue(form.contains("shopBusinessLicenseAddr=group9/M00/licence.jpg"));
        assertTrue(form.contains("sex=1"));
        // No filename anywhere means no photo was uploaded again.
        assertFalse(form.contains("filename="));
    }

    /**
     * Taps the image slot first so the picker is opened for that slot, then pickImage returns the
     * named file.
     */
    private static void pick(Activity page, int imageId, String name) {
        click(page.findViewById(imageId));
        pickImage(page, name);
    }
}
