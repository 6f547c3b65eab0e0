/*
 * Drives the KYC upload screen. onCreate asks DocumentUploadManager for the document list, and the
 * manager's callbacks fill the RecyclerView through DocumentUploadAdapter. A tap on a row's upload
 * button stores that row's id in documentId and opens the image picker. The picked Uri is copied
 * to a cache file and sent as a multipart upload, after which the list is fetched again so the
 * row's status refreshes. Loader and error callbacks go to BaseActivity helpers, and a token
 * change leads back to sign-in.
 */
package com.zendero.texcutiveemployee.update_kyc;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.basic.BaseActivity;
import com.zendero.texcutiveemployee.update_kyc.adapter.DocumentUploadAdapter;
import com.zendero.texcutiveemployee.update_kyc.manager.DocumentUploadManager;
import com.zendero.texcutiveemployee.update_kyc.model.DocumentArrayList;
import com.zendero.texcutiveemployee.update_kyc.model.DocumentResponse;
import com.zendero.texcutiveemployee.update_kyc.model.image_upload.UploadDocumentResponse;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Opened after a sign-in with status "0": lists the KYC documents the server asks for, and uploads
 * an image picked with the system picker for the tapped one, then reloads the list.
 */
public class DocumentVerfiyUploadActivity extends BaseActivity implements ApiCallback.DocumentUploadManagerCallback, DocumentUploadAdapter.AdapterClickListner {

    /**
     * onActivityResult matches this request code, so only results of this picker start an upload.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    @BindView(R.id.recyclerViewDocument)
    RecyclerView recyclerViewDocument;

    private DocumentUploadManager documentUploadManager;
    private ArrayList<DocumentArrayList> documentArrayLists;
    // The id of the document whose image is being picked.
    private String documentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_verfiy_upload);
        ButterKnife.bind(this);
        documentUploadManager = new DocumentUploadManager(this);
        // Every call takes the stored user's access token, and the list arrives in
        // onSuccessDocumentList on the main looper.
        documentUploadManager.callGetDocumentUploadListApi(SharedPreference.getInstance(this).getUser().getAccessToken());
    }

    @Override
    public void onItemClicked(int position) {
        // Must be set before the picker opens, because onActivityResult only receives the Uri and
        // uploadDocument reads the id from this field.
        documentId = documentArrayLists.get(position).getId();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent skips the upload without any message.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            uploadDocument(data.getData());
        }
    }

    /**
     * Copies the picked image into the cache and sends it with the document id as a form field.
     */
    private void uploadDocument(Uri uri) {
        // The file is named by document id, so id "7" gives document_7.jpg in the cache dir. A
        // second pick for the same document overwrites it, since FileOutputStream truncates.
        File file = new File(getCacheDir(), "document_" + documentId + ".jpg");
        // try-with-resources closes both streams before the upload is built, so the whole image is
        // on disk when it is sent.
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of stream, writing only the bytes
            // actually read.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read or write failure shows the error and returns before any request is made.
            showDailogForError("Could not read the picked image");
            return;
        }
        Map<String, RequestBody> docId = new HashMap<>();
        // The id travels as a plain-text part keyed document_id next to the image part.
        docId.put("document_id", RequestBody.create(MediaType.parse("text/plain"), documentId));
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The file part is named image, with the cache file's name as its filename.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), body);
        documentUploadManager.callUploadDocumentApi(SharedPreference.getInstance(this).getUser().getAccessToken(), docId, image);
    }

    @Override
    public void onShowBaseLoader() {
        showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        hideLoader();
    }

    @Override
    public void onError(String message) {
        showDailogForError(message);
    }

    @Override
    public void onSuccessDocumentList(DocumentResponse documentResponse) {
        // Each reload builds a fresh list and a new adapter over that same list, so the positions
        // reported to onItemClicked index it.
        documentArrayLists = new ArrayList<>();
        documentArrayLists.addAll(documentResponse.getData());
        recyclerViewDocument.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewDocument.setAdapter(new DocumentUploadAdapter(this, documentArrayLists, this));
    }

    @Override
    public void onSuccessDocumentUpload(UploadDocumentResponse uploadDocumentResponse) {
        showToast(uploadDocumentResponse.getMessage());
        // Reloads the list so the uploaded document's row shows its new status.
        documentUploadManager.callGetDocumentUploadListApi(SharedPreference.getInstance(this).getUser().getAccessToken());
    }

    @Override
    public void onTokenChangeError(String message) {
        // The dialog is not cancelable, so the user can only leave through the confirm button,
        // which clears the login flag, opens LoginActivity and finishes this screen.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(message);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                SharedPreference.getInstance(DocumentVerfiyUploadActivity.this).setBoolean("isUserLogin", false);
                startActivity(new Intent(DocumentVerfiyUploadActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
