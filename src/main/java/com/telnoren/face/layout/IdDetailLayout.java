/*
 * Shows the identity details step: name and ID number are prefilled from the recognition result in
 * Session.ocrEntity, the user may edit them, and the next button checks both before handing them
 * on. doNext runs verifyName and then verifyIDCard. On success it stores an IDCardVerifyEntity in
 * Session.idCardEntity and passes the same object to the layout callback's onSuccess. A failed
 * check only shows a toast and leaves the screen as it is.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnoren.face.R;
import com.telnoren.face.callback.ILayoutBaseCallBack;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.session.Session;
import com.telnoren.face.util.ToastUtils;
import com.telnoren.face.util.Utils;
import com.telnoren.face.view.EditTextDeleteView;

/**
 * 功能：证件信息确认
 */
public class IdDetailLayout extends StepBaseLayout implements View.OnClickListener {

    private ILayoutBaseCallBack layoutCallBack;
    private Context context;
    private EditText nameEditView;
    private EditText noEditView;
    private TextView dateTextView;
    private Button nextButton;

    public IdDetailLayout(Context context, ILayoutBaseCallBack layoutCallBack) {
        super(context);
        this.layoutCallBack = layoutCallBack;
        this.context = context;
        initView();
    }

    private void initView(){

        LayoutInflater.from(context).inflate(R.layout.face_idcard_detail,this);

        nameEditView = (EditTextDeleteView)findViewById(R.id.detail_name);
        noEditView = (EditTextDeleteView)findViewById(R.id.detail_no);
        dateTextView = (TextView)findViewById(R.id.detail_date);
        nextButton = (Button)findViewById(R.id.id_detail_next_btn);
        nextButton.setOnClickListener(this);

        // When Session holds no recognition result, the fields keep what the inflated layout holds
        // and the user types both values.
        OCREntity ocrEntity = Session.ocrEntity;
        if(ocrEntity != null){
            nameEditView.setText(ocrEntity.getName());
            noEditView.setText(ocrEntity.getIdCardNo());
            // The validity date is only displayed; doNext never reads it, so it is not part of the
            // entity handed on.
            dateTextView.setText(ocrEntity.getValidDate());
        }

        // 拦截点击事件，防止事件穿透
        setOnClickListener(null);

    }

    /**
     * Checks stop at the first failure, so only one toast appears: an empty name, then a name of
     * length 1 or less such as a single character, then a name Utils.isChs rejects. A name passes
     * only with at least two characters that isChs accepts.
     */
    private boolean verifyName(){

        if(TextUtils.isEmpty(nameEditView.getText())){
            ToastUtils.show(context,"请输入姓名!");
            return false;
        }

        if(nameEditView.getText().length()<=1){
            ToastUtils.show(context,"请输入正确的姓名!");
            return false;
        }

        if(!Utils.isChs(nameEditView.getText().toString())){
            ToastUtils.show(context,"请输入中文姓名");
            return false;
        }

        return true;
    }

    /**
     * The format rule itself lives in Utils.isIDCard; this method only adds the empty case and the
     * toasts.
     */
    private boolean verifyIDCard(){
        if(TextUtils.isEmpty(noEditView.getText())){
            ToastUtils.show(context,"请输入身份证号码!");
            return false;
        }else{

            if(!Utils.isIDCard(noEditView.getText().toString())){
                ToastUtils.show(context,"身份证号码错误");
                return false;
            }

        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v == nextButton){
            doNext();
        }
    }

    private void doNext(){
        // The && short-circuits, so while the name is invalid the ID number is not checked and no
        // second toast shows.
        if(verifyName() && verifyIDCard()){

            String name = nameEditView.getText().toString();
            String iDCardNo = noEditView.getText().toString();

            IDCardVerifyEntity idCardVerifyEntity = new IDCardVerifyEntity();
            idCardVerifyEntity.setRealName(name);
            idCardVerifyEntity.setIdCardNo(iDCardNo);

            // Stored before the callback, so whatever the callback starts can already read the
            // entity from Session.
            Session.idCardEntity = idCardVerifyEntity;

            layoutCallBack.onSuccess(idCardVerifyEntity);
        }
    }

    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }

}
