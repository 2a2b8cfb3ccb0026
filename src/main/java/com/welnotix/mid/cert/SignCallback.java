/*
 * Joins the result-callback and Function roles that BaseCertTask takes on.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Function;

import ixravio.ResultCallback2;

public interface SignCallback extends ResultCallback2, Function {

    @Override
    void onResult(String code, String msg, Object results);
}
