package com.syremex.mvvm.model.response;

public class LoginGaudianResponseModel {
}
