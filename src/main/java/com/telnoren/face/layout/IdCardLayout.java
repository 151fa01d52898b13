/*
 * Collects the front and back images of an ID card, either from a camera scanner activity or from
 * a single-photo gallery picker, and submits them for OCR. Each image arrives through
 * onActivityResult, is stored in the IdCardProxy and is sent through obtainToken. A successful
 * upload shows the image's preview and recomputes the next button, which needs both sides stored.
 * The next button runs ocrVerify, which first sends the user to bind a phone if none is bound.
 * Each asynchronous proxy request opens the loading indicator first, and each of its callbacks
 * closes it.
 */
package com.telnoren.face.layout;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.megvii.idcardlib.IDCardScanActivity;
import com.winfo.photoselector.PhotoSelector;
import com.telnoren.face.R;
import com.telnoren.face.activity.BindPhoneActivity;
import com.telnoren.face.activity.DescriptionActivity;
import com.telnoren.face.callback.ILayoutHelpCallBack;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.config.Constants;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.proxy.IdCardProxy;
import com.telnoren.face.util.BitmapUtils;
import com.telnoren.face.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class IdCardLayout extends StepBaseLayout implements View.OnClickListener {

    private TextView idFrontScanText;
    private TextView idFrontUpText;
    private TextView idBackScanText;
    private TextView idBackUpText;
    private TextView errMsgText;
    private TextView idFrontText;
    private TextView idBackText;
    private ImageView idFrontImage;
    private ImageView idBackImage;
    private Button nextButton;
    /**
     * Starts from the constructor argument and becomes true after the bind-phone page returns
     * RESULT_OK; ocrVerify will not proceed while it is false.
     */
    private boolean hasBindPhone;
    private Activity activity;
    private IdCardProxy cardProxy;
    /**
     * Request codes for the gallery picker, one per card side, routed in onActivityResult.
     */
    public static final int REQUEST_CODRE_FRONT = 0x1234;
    public static final int REQUEST_CODRE_BACK = 0x1235;
    private TextView descText;

    private ILayoutHelpCallBack layoutCallBack;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scanner result: the "side" extra is 0 for the front and 1 for the back, matching what
        // openCamera put in. data is read without a null check, so this branch expects a result
        // Intent.
        if (requestCode == Constants.INTO_IDCARDSCAN_PAGE && resultCode == Activity.RESULT_OK) {
            //正面
            if (data.getIntExtra("side", 0) == 0) {
                // The scanner's bytes are stored in the proxy unchanged, and the same bytes are
                // uploaded.
                byte[] idcardImageFrontBytes = data.getByteArrayExtra("idcardImg");
                cardProxy.setFrontData(idcardImageFrontBytes);
                layoutCallBack.openLoading();
                obtainToken(Constants.TARGET_0, idcardImageFrontBytes);
            }
            //反面
            if (data.getIntExtra("side", 0) == 1) {
                byte[] idcardImageBackBytes = data.getByteArrayExtra("idcardImg");
                cardProxy.setBackData(idcardImageBackBytes);
                layoutCallBack.openLoading();
                obtainToken(Constants.TARGET_1, idcardImageBackBytes);
            }

        } else if (requestCode == REQUEST_CODRE_FRONT) {
            if (data != null && data.getExtras() != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images != null && images.size() > 0) {
                    String imgPath = images.get(0);
                    if (TextUtils.isEmpty(imgPath))
                        return;

                    // An unreadable file decodes to null and ends the handling with no message to
                    // the user.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    if (bitmap == null)
                        return;
                    int quality = 90;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    try {
                        baos.flush();
                        // Compresses at quality 100 first, then retries at 90, 80 and so on while
                        // the output exceeds 1000 KB by integer division. For example, 2,400,000
                        // bytes gives 2343, so it retries at 90, while 1,025,000 bytes gives 1000,
                        // which stops the loop.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        while (baos.toByteArray().length / 1024 > 1000) {
                            baos.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                            quality -= 10;
                        }
                        baos.close();
                    } catch (IOException e) {
                    }

                    // The proxy keeps a Base64-encoded copy, while obtainToken gets the raw JPEG
                    // bytes, which it also uses for the preview.
                    byte[] data1 = baos.toByteArray();
                    byte[] encodeImage = Base64.encode(data1, Base64.DEFAULT);
                    cardProxy.setFrontData(encodeImage);
                    layoutCallBack.openLoading();

                    obtainToken(Constants.TARGET_0, data1);
                }
            }
        } else if (requestCode == REQUEST_CODRE_BACK) {
            if (data != null && data.getExtras() != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images != null && images.size() > 0) {
                    String imgPath = images.get(0);
                    if (TextUtils.isEmpty(imgPath))
                        return;

                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    if (bitmap == null)
                        return;
                    int quality = 90;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    try {
                        baos.flush();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        while (baos.toByteArray().length / 1024 > 1000) {
                            baos.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                            quality -= 10;
                        }
                        baos.close();
                    } catch (IOException e) {
                    }

                    byte[] data1 = baos.toByteArray();
                    byte[] encodeImage = Base64.encode(data1, Base64.DEFAULT);
                    cardProxy.setBackData(encodeImage);
                    layoutCallBack.openLoading();
                    obtainToken(Constants.TARGET_1, data1);
                }
            }
        } else if (requestCode == Constants.INTO_BINDPHONE_PAGE && resultCode == Activity.RESULT_OK) {
            hasBindPhone = true;
        }
    }


    /**
     * The field assignments must come before initView, because initView starts stuffLastOcr, which
     * calls layoutCallBack at once.
     */
    public IdCardLayout(Activity activity, boolean hasBindPhone, ILayoutHelpCallBack layoutCallBack) {
        super(activity);
        this.activity = activity;
        this.hasBindPhone = hasBindPhone;
        this.layoutCallBack = layoutCallBack;
        initView();
    }

    private void initView() {

        LayoutInflater.from(activity).inflate(R.layout.face_idcard_input, this);
        idFrontImage = (ImageView) findViewById(R.id.idcard_input_img_front);
        idBackImage = (ImageView) findViewById(R.id.idcard_input_img_back);
        idFrontScanText = (TextView) findViewById(R.id.tv_front_scan);
        idFrontUpText = (TextView) findViewById(R.id.tv_front_up);
        idBackScanText = (TextView) findViewById(R.id.tv_back_scan);
        idBackUpText = (TextView) findViewById(R.id.tv_back_up);

        idFrontText = (TextView) findViewById(R.id.tv_id_card_front_txt);
        // Html.fromHtml renders the font tag, so only the second phrase of each label is coloured.
        idFrontText.setText(Html.fromHtml("身份证正面  <font color='#f8ae47'>人像面</font>"));
        idBackText = (TextView) findViewById(R.id.tv_id_card_back_txt);
        idBackText.setText(Html.fromHtml("身份证背面  <font color='#f8ae47'>国徽面</font>"));
        descText = (TextView) findViewById(R.id.tv_desc);
        setDescStyle();

        errMsgText = (TextView) findViewById(R.id.tv_error_msg);
        nextButton = (Button) findViewById(R.id.idcard_next_btn);

        idFrontScanText.setOnClickListener(this);
        idFrontUpText.setOnClickListener(this);
        idBackScanText.setOnClickListener(this);
        idBackUpText.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The proxy is created after the views exist and before stuffLastOcr, whose callback
        // writes into those views.
        cardProxy = new IdCardProxy(activity);
        stuffLastOcr();
    }

    private void setDescStyle() {
        // The span covers every character of the appended phrase, and setMovementMethod below is
        // what lets a tap on it reach onClick.
        SpannableString s = new SpannableString("点击这里");
        s.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                //跳转身份证上传注意事项
                DescriptionActivity.checkIdCardUploadDesc(activity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);//默认更新
                ds.setColor(0xFF5795D5);// 设置颜色
                ds.setFakeBoldText(true);  // 设置字体是否为粗体
            }
        }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descText.setText("拍摄时请确保身份证边角完整，字迹清晰，亮度均匀拍摄遇到问题，请");
        descText.append(s);
        descText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void stuffLastOcr() {
        layoutCallBack.openLoading();
        // Restores earlier card images from the proxy: success code 0 fills the front preview and
        // 1 fills the back, while any other code only closes the loading indicator. A failure
        // changes nothing but the loading state.
        cardProxy.stuffLastOcr(new IProxyBaseCallBack<byte[]>() {
            @Override
            public void onSuccess(int code, byte[] data) {
                layoutCallBack.closeLoading();
                if (code == 0) {
                    setFrontImage(data);
                    buttonEnabled();
                } else if (code == 1) {
                    setBackImage(data);
                    buttonEnabled();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                layoutCallBack.closeLoading();
            }
        });
    }

    /**
     * Enabled only when both the front and back data in the proxy are non-null; after cleanData
     * both are null, so the button is disabled.
     */
    private void buttonEnabled() {
        //按钮是否可用
        if (cardProxy.getBackData() != null && cardProxy.getFrontData() != null) {
            if (nextButton != null)
                nextButton.setEnabled(true);
        } else
            nextButton.setEnabled(false);
    }

    private void setFrontImage(byte[] imageData) {
        idFrontImage.setImageBitmap(BitmapUtils.getBitmap(imageData, idFrontImage));
        idFrontImage.setVisibility(View.VISIBLE);
    }

    private void setBackImage(byte[] imageData) {
        idBackImage.setImageBitmap(BitmapUtils.getBitmap(imageData, idBackImage));
        idBackImage.setVisibility(View.VISIBLE);
    }

    /**
     * side tells the proxy which face the bytes show. The success code is compared with TARGET_0
     * and TARGET_1 to pick the preview, and imageData is the captured argument.
     */
    private void obtainToken(int side, byte[] imageData) {
        cardProxy.obtainToken(side, imageData, new IProxyBaseCallBack<String>() {
            @Override
            public void onSuccess(int code, String s) {
                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.GONE);
                if (code == Constants.TARGET_0) {
                    setFrontImage(imageData);
                    buttonEnabled();
                } else if (code == Constants.TARGET_1) {
                    setBackImage(imageData);
                    buttonEnabled();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the message goes to the error text and the preview is left unchanged;
                // the proxy keeps the data stored before the upload started.
                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.VISIBLE);
                errMsgText.setText(msg);
            }
        });
    }

    private void ocrVerify() {
        // Without a bound phone this only opens the bind page and returns before any loading
        // starts, so the user has to press next again afterwards.
        if (!hasBindPhone) {
            BindPhoneActivity.bindPhone(activity);
            return;
        }
        layoutCallBack.openLoading();
        cardProxy.ocrVerify(new IProxyHelpCallBack<OCREntity>() {
            @Override
            public void onSuccess(int code, OCREntity data) {
                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.GONE);
                layoutCallBack.onSuccess(data);
            }

            @Override
            public void onFail(int code, String msg) {
                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.VISIBLE);
                errMsgText.setText(msg);
            }

            @Override
            public void onHelp(String helpCode, String helpMsg) {
                layoutCallBack.closeLoading();
                // Help codes ending in 1001 or 1018 get no inline error text, yet every help code
                // is still passed on to layoutCallBack.onHelp. helpCode must be non-null for
                // endsWith.
                if (!helpCode.endsWith("1001") && !helpCode.endsWith("1018")) {
                    errMsgText.setVisibility(View.VISIBLE);
                    errMsgText.setText(helpMsg);
                }
                layoutCallBack.onHelp(helpCode, helpMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        //正面扫描
        if (v.getId() == R.id.tv_front_scan) {
            openCamera(activity, true);
        }
        //正面上传
        else if (v.getId() == R.id.tv_front_up) {
            // Opens the picker with a camera tile and four grid columns; the chosen path returns
            // under REQUEST_CODRE_FRONT.
            PhotoSelector.INSTANCE.builder()
                    .setShowCamera(true)
                    .setMaxSelectCount(1)
                    .setGridColumnCount(4)
                    .setCrop(false)//不裁剪
                    .setSingle(true)//单选
                    .start(activity, REQUEST_CODRE_FRONT);
        }
        //反面扫描
        else if (v.getId() == R.id.tv_back_scan) {
            openCamera(activity, false);
        }
        //反面上传
        else if (v.getId() == R.id.tv_back_up) {
            PhotoSelector.INSTANCE.builder()
                    .setShowCamera(true)
                    .setMaxSelectCount(1)
                    .setGridColumnCount(4)
                    .setCrop(false)//不裁剪
                    .setSingle(true)//单选
                    .start(activity, REQUEST_CODRE_BACK);
        }
        //下一步
        else if (v.getId() == R.id.idcard_next_btn) {
            ocrVerify();
        }
    }

    public void openCamera(Activity activity, boolean isFront) {
        // Only a granted CAMERA permission starts the scanner; a denial shows a toast naming the
        // settings path, and closing the prompt does nothing.
        HiPermission.create(activity).checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDeny(String permission, int position) {
                //点击拒绝
                ToastUtils.show(activity, "相机无法使用，请在“设置->授权管理->应用权限管理”中赋予相机权限！");
            }

            @Override
            public void onGuarantee(String permission, int position) {
                //点击允许
                Intent intent = new Intent(activity, IDCardScanActivity.class);
                // side is 1 for the back and 0 for the front, the same values onActivityResult
                // reads back; both sides share request code INTO_IDCARDSCAN_PAGE.
                intent.putExtra("side", !isFront ? 1 : 0);
                intent.putExtra("isvertical", false);
                activity.startActivityForResult(intent, Constants.INTO_IDCARDSCAN_PAGE);
            }
        });

    }

    @Override
    public void removeFromParent(ViewGroup frameLayout) {
        // Clears the proxy's images, its URL map and the previews before detaching, so the next
        // use of this proxy starts empty and buttonEnabled disables the next button.
        cleanData();
        frameLayout.removeView(this);
    }

    private void cleanData() {
        cardProxy.setBackData(null);
        cardProxy.setFrontData(null);
        cardProxy.setUrlsMap(null);
        // The previews become INVISIBLE rather than GONE, so their space in the layout stays
        // reserved.
        idFrontImage.setImageBitmap(null);
        idFrontImage.setVisibility(View.INVISIBLE);
        idBackImage.setImageBitmap(null);
        idBackImage.setVisibility(View.INVISIBLE);
        buttonEnabled();
    }
}
