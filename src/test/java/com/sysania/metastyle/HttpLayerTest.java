/*
 * Sends LoginApi requests through BaseRepository.getData and turns whichever listener method fires
 * into a plain result. This lets one test run a refused request, a failed login, a real login and
 * an authorised request in order against the backend.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.braverex.http.exception.NetErrorException;
import com.braverex.http.net.RxHttpRequestManager;
import com.braverex.mvvm.BaseRepository;
import com.valmeto.metahair.bean.ModelParams;
import com.valmeto.metahair.bean.UserInfoBean;
import com.valmeto.metahair.bean.UsernfoBean;
import com.valmeto.metahair.login.api.LoginApi;
import com.valmeto.metahair.util.SPUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request path that every screen's data takes (BaseRepository.getData over the app's Retrofit client),
 * against the backend replacement: a refused call arrives as NetErrorException with the server's code and
 * message, and the token of the signed-in user goes with each call.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest extends AppRun {

    /**
     * One repository serves every call in the test.
     */
    private final BaseRepository<LoginApi> repository = new BaseRepository<>(LoginApi.class);

    private <T> Object call(io.reactivex.Single<com.braverex.mvvm.KJResponse<T>> request) {
        // Holds the outcome from either listener method, where null means none yet. For that
        // reason a null success is stored as the string "null", so the wait can still end.
        AtomicReference<Object> outcome = new AtomicReference<>();
        repository.getData(request, new BaseRepository.ResultListener<T>() {
            @Override
            public void onSuccess(T result) {
                outcome.set(result == null ? "null" : result);
            }

            @Override
            public void onError(Throwable e) {
                outcome.set(e);
            }
        });
        waitUntil("the reply", () -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void refusedCallsArriveAsNetErrorsAndTheTokenGoesWithEachCall() {
        LoginApi api = RxHttpRequestManager.getInstance().getApiService(LoginApi.class);
        // No token is stored before any login, so the server's 401 must arrive as the exception's
        // code.
        Object refused = call(api.getUserInfo());
        assertTrue("no token: " + refused, refused instanceof NetErrorException);
        assertEquals("401", ((NetErrorException) refused).getCode());

        Object wrong = call(api.loginByPhonePwd(new ModelParams.LoginByPhonePwd("13800000001", "wrong", 1, 1)));
        assertTrue(wrong instanceof NetErrorException);
        assertNotNull(((NetErrorException) wrong).getMessage());

        Object user = call(api.loginByPhonePwd(new ModelParams.LoginByPhonePwd("13800000001", "123456", 1, 1)));
        // The result is cast to UserInfoBean and stored so that the next call carries its token.
        // If the login failed, the cast throws ClassCastException here.
        SPUtils.getInstance().saveUserInfo((UserInfoBean) user);
        Object info = call(api.getUserInfo());
        // The signed-in reply is of type UsernfoBean, distinct from the login's UserInfoBean.
        assertTrue("signed in: " + info, info instanceof UsernfoBean);
    }
}
