// Stand-in for the Facebook SDK's FacebookCallback: the outcome of a Facebook sign-in.
// Java, so that Kotlin callers may declare the result parameter nullable.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
