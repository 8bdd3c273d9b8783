/*
 * Checks TestActivity's server switch: the label starts at the backend's URL, reset shows the
 * default, an address without a scheme is refused with a toast, and saving the backend URL
 * switches back. Direct RxHttp posts then must reach the backend with their paths kept, both for
 * an absolute URL and a relative one.
 */
package com.galdara.business.shell;

import android.widget.EditText;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.TestActivity;
import com.galdara.business.core.http.Url;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.HttpUrl;
import rxhttp.RxHttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The server setting (TestActivity): a saved address takes every request, relative or absolute, with its path kept. */
public class ServerSettingTest extends AppTestCase {

    @Test
    public void aSavedAddressTakesEveryRequestWithItsPathKept() {
        TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
        TextView current = page.findViewById(R.id.tv_current_server);
        EditText address = page.findViewById(R.id.et_server_url);
        assertEquals("当前服务器：" + backend.url(), current.getText().toString());
        click(page.findViewById(R.id.btn_reset_server));
        assertEquals("当前服务器：默认", current.getText().toString());
        // With no scheme the save is refused, and the label stays at the default.
        address.setText("192.168.1.2:8080");
        click(page.findViewById(R.id.btn_save_server));
        assertEquals("请输入正确的服务器地址，如 http://192.168.1.2:8080/", lastToast());
        assertEquals("当前服务器：默认", current.getText().toString());
        address.setText(backend.url());
        click(page.findViewById(R.id.btn_save_server));
        assertEquals("已切换服务器", lastToast());
        assertEquals("当前服务器：" + backend.url(), current.getText().toString());

        RxHttp.postJson(Url.PHONE_PASSWORD_LOGIN).asString().blockingFirst();
        // The backend sees the absolute URL's own path, so only the host was replaced.
        assertNotNull(backend.lastRequest(HttpUrl.get(Url.PHONE_PASSWORD_LOGIN).encodedPath()));
        assertEquals(HttpUrl.get(Url.PHONE_PASSWORD_LOGIN).encodedPath(), backend.lastRequest(Url.PHONE_PASSWORD_LOGIN).path);
        RxHttp.postForm(Url.PERFECT_SHOP_INFO_NEW).asString().blockingFirst();
        // A relative URL is sent under the saved address, with its path as the suffix.
        assertTrue(backend.lastRequest(Url.PERFECT_SHOP_INFO_NEW).path.endsWith("/" + Url.PERFECT_SHOP_INFO_NEW));
    }
}
