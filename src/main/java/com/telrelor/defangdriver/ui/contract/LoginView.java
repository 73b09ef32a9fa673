package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;

public interface LoginView {

    interface Result extends BaseView {
        void navigateToHome();

        void setUsernameError();

        void usernameEmpty();

        void passwordEmpty();

        void goToAwaiting();

        void goToRegisterInfo();
    }

    interface Presenter {
        /**
         * login takes a phone number and a password, and Result reports empty fields, errors, or
         * the next screen.
         */
        void login(String phoneNo, String password);

        void onDestroy();
    }
}
