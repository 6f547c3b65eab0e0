/*
 * Wraps two Retrofit calls built by ServiceGenerator: fetching the KYC document list and uploading
 * one document. Each call shows the loader before enqueueing and hides it first in both onResponse
 * and onFailure, so each request ends with one hide. Replies arrive on the main looper, which lets
 * the callback touch views. Successes go to the matching onSuccess method, and failures go to
 * onError or onTokenChangeError.
 */
package com.zendero.texcutiveemployee.update_kyc.manager;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.update_kyc.model.DocumentResponse;
import com.zendero.texcutiveemployee.update_kyc.model.image_upload.UploadDocumentResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the KYC documents the server asks for and uploads one, reporting through the callback
 * given at construction. A code 400 is reported as a token change.
 */
public class DocumentUploadManager {

    /**
     * The single receiver of every result of both calls.
     */
    private ApiCallback.DocumentUploadManagerCallback documentUploadManagerCallback;

    public DocumentUploadManager(ApiCallback.DocumentUploadManagerCallback documentUploadManagerCallback) {
        this.documentUploadManagerCallback = documentUploadManagerCallback;
    }

    public void callGetDocumentUploadListApi(String token) {
        documentUploadManagerCallback.onShowBaseLoader();
        // A new Retrofit service is built for each call, and the token is passed to the Api method
        // as given.
        ServiceGenerator.createService(Api.class).callGetDocumentUploadListApi(token).enqueue(new Callback<DocumentResponse>() {
            @Override
            public void onResponse(Call<DocumentResponse> call, Response<DocumentResponse> response) {
                documentUploadManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    documentUploadManagerCallback.onSuccessDocumentList(response.body());
                } else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    // parseError falls back to the HTTP status, so the code is never null and
                    // unboxing the Long here cannot throw. A body code wins when present: HTTP 401
                    // with body code 400 goes to onTokenChangeError, and so does HTTP 400 with an
                    // unreadable body, through the fallback.
                    if (errors.getCode() == 400) {
                        documentUploadManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        documentUploadManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentResponse> call, Throwable throwable) {
                documentUploadManagerCallback.onHideBaseLoader();
                // An IOException means the request did not complete over the network; any other
                // Throwable, such as a body that fails to convert, gets the generic message.
                if (throwable instanceof IOException) {
                    documentUploadManagerCallback.onError("Network down or no internet connection");
                } else {
                    documentUploadManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    public void callUploadDocumentApi(String token, Map<String, RequestBody> docId, MultipartBody.Part image) {
        documentUploadManagerCallback.onShowBaseLoader();
        ServiceGenerator.createService(Api.class).callUploadDocumentApi(token, docId, image).enqueue(new Callback<UploadDocumentResponse>() {
            @Override
            public void onResponse(Call<UploadDocumentResponse> call, Response<UploadDocumentResponse> response) {
                documentUploadManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    documentUploadManagerCallback.onSuccessDocumentUpload(response.body());
                } else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    // Same rule as the list call: a code of 400, from the body or the HTTP status,
                    // is reported as a token change.
                    if (errors.getCode() == 400) {
                        documentUploadManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        documentUploadManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadDocumentResponse> call, Throwable throwable) {
                documentUploadManagerCallback.onHideBaseLoader();
                if (throwable instanceof IOException) {
                    documentUploadManagerCallback.onError("Network down or no internet connection");
                } else {
                    documentUploadManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
