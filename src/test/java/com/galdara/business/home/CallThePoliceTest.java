package com.galdara.business.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.fragment.home.CallThePoliceFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H28: the emergency numbers page (its list has no entries in the code: the adapter gets no data). */
public class CallThePoliceTest extends AppTestCase {

    @Test
    public void thePageOpensUnderItsTitleWithItsNumberList() {
        BaseActivity activity = startPage(CallThePoliceFragment.class, new Bundle());

        assertTrue(screenTexts(activity).contains("报警"));
        RecyclerView numbers = activity.findViewById(R.id.rvCallPoliceNum);
        assertEquals(0, numbers.getAdapter().getItemCount());
        assertTrue(backend.requests().isEmpty());
    }
}
