// Plain stand-in for the VK SDK's board methods (not served as a jar): the obfuscated parsers of
// their responses, which a merged class names; no board request is ever made, so each gives null.
package com.vk.sdk.api.board;

import unnamed.JsonTree;

public final class BoardService {
    public static Object a(JsonTree json) {
        return null;
    }

    public static Object b(JsonTree json) {
        return null;
    }

    public static Object c(JsonTree json) {
        return null;
    }

    public static Object d(JsonTree json) {
        return null;
    }

    public static Object e(JsonTree json) {
        return null;
    }

    public static Object f(JsonTree json) {
        return null;
    }

    public static Object g(JsonTree json) {
        return null;
    }

    public static Object h(JsonTree json) {
        return null;
    }

    public static Object i(JsonTree json) {
        return null;
    }

    public static Object j(JsonTree json) {
        return null;
    }

    public static Object k(JsonTree json) {
        return null;
    }

    public static Object l(JsonTree json) {
        return null;
    }

    public static Object m(JsonTree json) {
        return null;
    }

    public static Object n(JsonTree json) {
        return null;
    }

    public static Object o(JsonTree json) {
        return null;
    }

}
