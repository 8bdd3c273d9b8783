package com.galdara.business.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * Registered with XRouter as its SerializationService. Objects are turned into JSON strings
 * through JsonUtil.
 */
@Router
public class JsonSerializationService implements SerializationService {

    @Override
    public void a(Context context) {

    }

    @Override
    public String a(Object instance) {
        return JsonUtil.a(instance);
    }
}
