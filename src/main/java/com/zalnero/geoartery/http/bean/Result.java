/*
 * Holds one server response parsed by Gson, where the alternate names let several field spellings
 * fill the same four fields. A call counts as successful when either stateCode or businessCode is
 * "200". getResultOrThrow turns a failed call, a null result or an empty list into a
 * RuntimeException, so callers get usable data or an exception.
 */
package com.zalnero.geoartery.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 类的功能描述：网络返回的数据格式
 */
public class Result<T>{

    @SerializedName(value = "businessCode",alternate = {"code"})
    public String businessCode;

    @SerializedName(value = "result",alternate = {"data"})
    public T result;

    @SerializedName(value = "message",alternate = {"ret_msg","msg"})
    public String message;

    /** 判断状态 */
    @SerializedName(value = "stateCode",alternate = {"ret_code"})
    public String stateCode;

    public boolean isSuccess() {
        // The match ignores case and either code is enough, so a body that sends only businessCode
        // "200" still passes.
        return  "200".equalsIgnoreCase(stateCode)|| "200".equalsIgnoreCase(businessCode);
    }

    public boolean isError(){
        return !isSuccess();
    }

    //获取result,如果接口错误则直接抛出异常，不做处理
    public T getResultOrThrow(){
        if(isError()){
            throw new RuntimeException(message);
        }
        if(result == null){
            throw new RuntimeException("暂无数据");
        }
        // Any empty List is rejected, whatever its element type, because the raw instanceof check
        // cannot see the generic type.
        if(result instanceof List && ( (List) result).isEmpty()){
            throw new RuntimeException("列表数据为空");
        }
        return result;
    }

    /**
     * Unlike isSuccess, this checks only stateCode and is case-sensitive, so a response with only
     * businessCode "200" is false here.
     */
    public boolean successful() {
        return "200".equals(stateCode);
    }

}
