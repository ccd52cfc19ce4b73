// Stand-in for fastjson 1.x com.alibaba.fastjson.JSONPathException (absent from the served fastjson 2 compat jar).
package com.alibaba.fastjson;

public class JSONPathException extends JSONException {
    public JSONPathException(String message) {
        super(message);
    }

    public JSONPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
