/*
 * Registered with XRouter through @Router as its SerializationService; object2Json converts any
 * object to a JSON string with JsonUtil, and init does nothing.
 */
package com.galdara.business.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xutil.net.JsonUtil;

@Router
public class JsonSerializationService implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtil.toJson(instance);
    }
}
