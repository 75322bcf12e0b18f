/*
 * Wraps a nextBytes request: the constructor takes a builder from it through IconCompatParcelizer,
 * addHeader passes each header name and value to that builder's create method, and authenticate
 * returns what the builder's invokeSuspend yields.
 */
package com.google.maps.auth;

import o.nextBytes;

/**
 * Wrapper for an OkHttp request that can be authenticated with a header.
 */
public class HeaderAuthenticatedOkHttpRequest implements HeaderAuthenticatedRequest {

  private final nextBytes.invokeSuspend authenticatedRequestBuilder;

  public HeaderAuthenticatedOkHttpRequest(nextBytes request) {
    this.authenticatedRequestBuilder = request.IconCompatParcelizer();
  }

  @Override
  public void addHeader(String headerName, String headerValue) {
      this.authenticatedRequestBuilder.create(headerName, headerValue);
  }

  public nextBytes authenticate() {
    return this.authenticatedRequestBuilder.invokeSuspend();
  }
}
