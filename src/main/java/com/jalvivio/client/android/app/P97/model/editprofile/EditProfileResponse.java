/*
 * Gson-mapped reply to a profile edit, holding a success flag, the result payload and an error
 * object, each with a getter and setter, and Serializable as a whole.
 */
package com.jalvivio.client.android.app.P97.model.editprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import support.EditProfileResult;

public class EditProfileResponse implements Serializable {

    /**
     * The boxed Boolean stays null when the key is absent, so callers must check it before
     * unboxing.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("response")
    private EditProfileResult response;

    @SerializedName("error")
    private CommonError error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public EditProfileResult getResponse() {
        return response;
    }

    public void setResponse(EditProfileResult response) {
        this.response = response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}
