/*
 * Shows a title-less dialog where the user types a remark. The text goes back to the caller
 * together with the list position given at construction. A tap on the add button runs a blank
 * check, and only non-blank text reaches AddRemarkClickInterface, after which the dialog closes
 * itself.
 */
package com.zendero.texcutiveemployee.add_update_reports.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.texcutiveemployee.R;

public class AddRemarkCustomDialog extends Dialog {

    private Context context;
    /**
     * Passed back unchanged with the remark, so the caller can tell which row the remark belongs
     * to.
     */
    private int position;
    private AddRemarkClickInterface addRemarkClickInterface;

    public AddRemarkCustomDialog(@NonNull Context context, int position, AddRemarkClickInterface addRemarkClickInterface) {
        super(context);
        this.context = context;
        this.position = position;
        this.addRemarkClickInterface = addRemarkClickInterface;
    }

    @BindView(R.id.editTextRemark)
    EditText editTextRemark;
    @BindView(R.id.relativeLayoutAddRemarkButton)
    RelativeLayout relativeLayoutAddRemarkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, and binding must come
        // after it so that the views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_remark_custom_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.relativeLayoutAddRemarkButton)
    public void onViewClicked() {
        if (validate()){
            addRemarkClickInterface.onAddRemarkButtonClicked(editTextRemark.getText().toString(), position);
            dismiss();
        }
    }

    private boolean validate() {
        // Input of only spaces, such as three spaces, trims to length 0 and keeps the dialog open
        // with a toast. The text passed on is the untrimmed original.
        if (editTextRemark.getText().toString().trim().length() == 0){
            Toast.makeText(context, "please enter remark first", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public interface AddRemarkClickInterface{
        void onAddRemarkButtonClicked(String remarkText, int position);
    }

}
