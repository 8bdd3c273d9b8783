package com.galdara.business.home;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Steps the list pages' tests share: the row a user taps, a page of rows as the server sends it. */
final class ListSteps {

    private ListSteps() {
    }

    /** The list row (a RecyclerView's child) that holds {@code view}. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls {@code list} as a user would until a row shows {@code text}, and returns that row. */
    static View scrollToRow(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View shown = AppTestCase.viewWithText(list, text);
            if (shown != null) {
                return row(shown);
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    /** A page of rows as the servers send one: {@code {"list": [...]}}. */
    @SafeVarargs
    static Map<String, Object> page(Map<String, Object>... rows) {
        Map<String, Object> page = new HashMap<>();
        page.put("list", Arrays.asList(rows));
        return page;
    }

    /** A form body's fields. */
    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }
}
