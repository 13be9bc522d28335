/*
 * Text field that hides the system soft keyboard and shows an in-app KeyboardView in a PopupWindow
 * at the bottom of the Activity window instead. The keys come from the XML resource in the view's
 * first Keyboard attribute. onKey changes the text at the cursor for each key pressed. Gaining
 * focus or a click shows the popup; losing focus, Back or the done key dismisses it. On detach the
 * keyboard objects are released, and onAttachedToWindow builds them again from mXmlResId. The
 * context must be an Activity, since it is cast to one to reach the window.
 */
package com.valmeto.metahair.weight.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.valmeto.metahair.R;

import java.lang.reflect.Method;
import java.util.List;

public class CustomKeyboardEditText  extends AppCompatEditText implements KeyboardView.OnKeyboardActionListener, View.OnClickListener {
    private Keyboard mKeyboard;
    private KeyboardView mKeyboardView;
    private PopupWindow mKeyboardWindow;
    /**
     * Root view of the Activity window, used as the anchor for showAtLocation; it is set only
     * while the view is attached.
     */
    private View mDecorView;
    /**
     * Kept after construction so recreateKeyboardWindow can build the same keyboard again after a
     * detach.
     */
    private int mXmlResId;

    public CustomKeyboardEditText(Context context) {
        this(context,null);
    }

    public CustomKeyboardEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomKeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeyboardView(context,attrs);
    }
    private void initKeyboardView(Context mContext, AttributeSet attrs){

        // 加载自定义属性（我们只有一个xml的属性，因此我们没有必要做数组的解析）
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        // Without the keyboard XML attribute there is nothing to build, so construction fails with
        // an IllegalArgumentException.
        if(!typedArray.hasValue(0)){
            throw  new IllegalArgumentException("you need add keyboard_xml argument!");
        }

        // 去掉输入框背景
        setBackground(null);

        // 隐藏输入框的光标
        setCursorVisible(false);

        // Read before typedArray.recycle below; after recycling the array cannot be read.
        int xmlResId = typedArray.getResourceId(0,0);
        mXmlResId = xmlResId;

        // 创建Keyboard
        mKeyboard = new Keyboard(mContext, xmlResId);

        // 创建KeyboardView，并设置相关属性
        mKeyboardView = (KeyboardView) LayoutInflater.from(mContext).inflate(R.layout.keyboard_view,null);
        mKeyboardView.setKeyboard(mKeyboard);
        // No key preview bubble is shown while a key is held.
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);

        // 创建PopupWindow
        mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 回收typedArray
        typedArray.recycle();
        // Clicks reopen the popup when the field is already focused, where onFocusChanged is not
        // called.
        setOnClickListener(this);
        // 屏蔽系统键盘
        notSystemSoftInput();
    }



    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Each key acts at the selection start, which serves as the cursor.
        Editable mEditable = getText();
        int start = getSelectionStart();
        switch (primaryCode) {
            // Deletes the character before the cursor; at position 0 nothing is removed.
            case Keyboard.KEYCODE_DELETE: // 回退
                if(mEditable != null && mEditable.length() > 0){
                    if(start > 0) mEditable.delete(start - 1,start);
                }
                break;
            case Keyboard.KEYCODE_DONE: // 完成
                hideKeyboard();
                break;
            // Left, clear and right are custom codes the keyboard XML must send.
            case 9994: // 移动坐标（左移）
                if(start > 0){
                    start--;
                    setSelection(start);
                }
                break;
            case 9995: // 清空
                mEditable.clear();
                break;
            case 9996: // 移动坐标（右移）
                // The cursor may move to length(), just after the last character, but no further.
                if(start < length()){
                    start++;
                    setSelection(start);
                }
                break;
            // Any other code is inserted as that character: code 49 inserts "1" at the cursor.
            default: // 输入键盘值
                mEditable.insert(start, Character.toString((char) primaryCode));
                break;
        }
    }

    // 通过keyCode获取键
    private Keyboard.Key getKeyByKeyCode(int keyCode) {
        // Linear search matching only the first code of each key; returns null when no key matches
        // or the keyboard is not built.
        Keyboard.Key mKey = null;
        if (mKeyboard != null) {
            final List<Keyboard.Key> keys = mKeyboard.getKeys();
            final int keyCount = keys.size();
            for (int index = 0; index < keyCount; index++) {
                mKey = keys.get(index);
                if (mKey.codes[0] == keyCode) {
                    return mKey;
                }
            }
        }
        return null;
    }

    // 按返回键时让键盘消失
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only closes the popup when it is showing, and the event is consumed; otherwise it
        // goes to the normal handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && mKeyboardWindow != null && mKeyboardWindow.isShowing()){
            mKeyboardWindow.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 控制输入框的焦点改变的时候来显示键盘
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,
                                  Rect previouslyFocusedRect) {
        // The system keyboard is hidden before the popup opens, so both are not shown at once.
        if (!gainFocus) {
            hideKeyboard();
        }else {
            hideSysInput();
            showKeyboard();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }


    // 输入框依附的Activity的根View
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The decor view is fetched on every attach, since onDetachedFromWindow clears it.
        mDecorView = ((Activity)getContext()).getWindow().getDecorView();
        // Fields are null only after a detach, so the popup is built again here before it can be
        // shown.
        if(mKeyboardWindow == null){
            recreateKeyboardWindow();
        }
        hideSysInput();
    }

    // Rebuilds the keyboard and its popup after the fields were released on detach.
    private void recreateKeyboardWindow(){
        mKeyboard = new Keyboard(getContext(), mXmlResId);
        mKeyboardView = (KeyboardView) LayoutInflater.from(getContext()).inflate(R.layout.keyboard_view,null);
        mKeyboardView.setKeyboard(mKeyboard);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);
        mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popup is dismissed before the fields are nulled. onAttachedToWindow builds them
        // again.
        hideKeyboard();

        // 及时释放资源
        mKeyboardWindow = null;
        mKeyboardView = null;
        mKeyboard = null;
        mDecorView = null;
    }

    private void showKeyboard(){
        // The isShowing check keeps repeated focus and click events from showing the popup twice.
        if(mKeyboardWindow != null && !mKeyboardWindow.isShowing()){
            // The keyboard is set on the view again each time the popup opens.
            mKeyboardView.setKeyboard(mKeyboard);
            mKeyboardWindow.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0);
        }
    }

    // 不使用系统输入法
    private void notSystemSoftInput(){
        ((Activity)getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setShowSoftInputOnFocus is called by reflection with false, so focusing the field does
        // not open the system keyboard.
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(this, false);
        } catch (Exception e) {
            // If the call fails the error is only printed and the view still works; the soft input
            // mode set above stays in place.
            e.printStackTrace();
        }
    }

    // 隐藏键盘
    private void hideKeyboard(){
        // Null-safe, so it can run from onDetachedFromWindow and the done key alike.
        if(mKeyboardWindow != null && mKeyboardWindow.isShowing()){
            mKeyboardWindow.dismiss();
        }
    }

    // 隐藏系统软键盘
    private void hideSysInput(){
        // Before attach there is no window token, so there is nothing to hide.
        if(getWindowToken() != null){
            InputMethodManager systemService = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The remaining listener callbacks do nothing; all editing goes through onKey.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void onClick(View v) {
        // Focus is requested first, so a click on an unfocused field also runs onFocusChanged.
        requestFocus();
        requestFocusFromTouch();
        hideSysInput();
        showKeyboard();
    }
}
