/*
 * Converts a Retrofit response body into the target type. It first reads the body as a wrapper
 * with code, data and message, then rebuilds a plain JSON object from those parts and parses it
 * with the target type's adapter. When the data carries a sign string, that string is
 * AES-decrypted into a payload and a day tag, and the tag picks the key that decrypts the payload.
 * A not-logged-in code clears the stored token and user info and posts an account-status event
 * before conversion continues.
 */
package com.pririra.livesix.api.converter;

import android.text.TextUtils;

import com.f.l.y.base.manager.TokenManager;
import com.f.l.y.common.tools.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pririra.livesix.api.ErrorCode;
import com.pririra.livesix.api.bean.Sign;
import com.pririra.livesix.api.bean.SignBean;
import com.pririra.livesix.api.bean.SignResponseBean;
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent;
import com.pririra.livesix.utils.AesEncryption;
import com.pririra.livesix.utils.UserInfoManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    /**
     * Adapter for the caller's target type; every return path parses a rebuilt JSON string through
     * it, never the raw body.
     */
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body's character stream is consumed once by the wrapper parse below; later steps
        // work only on the parsed wrapper.
        final JsonReader jsonReader = gson.newJsonReader(value.charStream());
        //获取对应的加密实体
        SignResponseBean signResponseBean = gson.fromJson(jsonReader, SignResponseBean.class);
        // The try/finally has not been entered yet, so the body must be closed here before
        // returning null.
        if (signResponseBean == null) {
            value.close();
            return null;
        }
        try {
            Sign sign = signResponseBean.getData();
            Integer code = signResponseBean.getCode();
            // This branch does not return: the response is still converted below, so the caller
            // also receives the not-logged-in code.
            if (code != null && code == ErrorCode.NOT_LOGIN) {
                ToastUtils.INSTANCE.showShort("請先登錄");
                TokenManager.INSTANCE.setToken("");
                UserInfoManager.INSTANCE.setUserInfo("");
                LiveEventBus.get(OnAccountStatusChangeEvent.class)
                        .post(new OnAccountStatusChangeEvent(1));
            }
            if (sign == null) {
                // For example, code 7 and message "x" give {"code":7,"data":null,"message":"x"}; a
                // null code is written as "code":null.
                String s="{\"code\":"+signResponseBean.getCode()+",\"data\":"+null+",\"message\":\""+signResponseBean.getMessage()+"\"}";
               return adapter.fromJson(s);
            }
            String signStr = sign.getSign();
			
            if (TextUtils.isEmpty(signStr)) {
                return convertScr(signResponseBean);
            } else {
                // The outer sign decrypts to JSON holding the real payload and a time tag that
                // selects the inner key.
                String deString = AesEncryption.INSTANCE.decrypt(signStr, "YOUR_SIGN_AES_KEY");
                SignBean signBean = gson.fromJson(deString, SignBean.class);
                String real = signBean.getReal();
                String time = signBean.getTime();
                //如果有一个为空就返回不带数据的结果
                if (TextUtils.isEmpty(real) || TextUtils.isEmpty(time)) {
                    return convertScr(signResponseBean);
                }
                //按星期选择解密密钥
                switch (time) {
                    case "Funny": {//未加密
                        real = signBean.getReal();
                    }
                    break;
                    case "Mon": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_MON_AES_KEY");
                    }
                    break;
                    case "Tues": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_TUES_AES_KEY");
                    }
                    break;
                    case "Wed": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_WED_AES_KEY");
                    }
                    break;
                    case "Thur": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_THUR_AES_KEY");
                    }
                    break;
                    case "Fri": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_FRI_AES_KEY");
                    }
                    break;
                    case "Sat": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_SAT_AES_KEY");
                    }
                    break;
                    case "Sun": {
                        real = AesEncryption.INSTANCE.decrypt(signBean.getReal(), "YOUR_SUN_AES_KEY");
                    }
                    break;
                }
                // The payload is inserted verbatim as the data value, so it must already be JSON;
                // if it is not, the adapter throws and the catch returns the null-data result.
                String s="{\"code\":"+signResponseBean.getCode()+",\"data\":"+real+",\"message\":\""+signResponseBean.getMessage()+"\"}";

                T result = adapter.fromJson(s);
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return convertScr(signResponseBean);
        } finally {
            value.close();
        }
    }

    /**
     * Builds the null-data result used by the empty-sign, empty-field and exception paths.
     */
    public T convertScr(SignResponseBean responseBean) throws IOException {
        String s="{\"code\":"+responseBean.getCode()+",\"data\":"+null+",\"message\":\""+responseBean.getMessage()+"\"}";
        return adapter.fromJson(s);
    }
}
