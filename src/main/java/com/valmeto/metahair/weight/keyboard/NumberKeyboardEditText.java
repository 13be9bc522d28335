/*
 * Text field whose input comes from an in-app number keyboard shown in a PopupWindow at the bottom
 * of the Activity window instead of the system soft keyboard. The popup holds the number_keyboard
 * layout, and onKey receives the keys from the KeyboardView inside it. Focus and clicks open the
 * popup; losing focus, Back and the done key close it. Detaching drops the keyboard objects, and
 * onAttachedToWindow inflates them again from mXmlResId.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.valmeto.metahair.R;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Same behaviour as CustomKeyboardEditText, but the popup content is the number_keyboard
 * LinearLayout, which holds the KeyboardView. The context must be an Activity.
 */
public class NumberKeyboardEditText extends AppCompatEditText implements KeyboardView.OnKeyboardActionListener, View.OnClickListener {
    private Keyboard mKeyboard;
    /**
     * Resource id of the keyboard XML, stored so onAttachedToWindow can build the same keys after
     * a detach.
     */
    private int mXmlResId;
    /**
     * Root of the number_keyboard layout; only the KeyboardView found inside it has the key
     * listener.
     */
    private LinearLayout  mKeyboardView;
    private PopupWindow mKeyboardWindow;
    /**
     * Anchor for showAtLocation; it is null before the first attach and after each detach.
     */
    private View mDecorView;

    public NumberKeyboardEditText(Context context) {
        this(context,null);
    }

    public NumberKeyboardEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumberKeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeyboardView(context,attrs);
    }
    private void initKeyboardView(Context mContext, AttributeSet attrs){

        // 加载自定义属性（我们只有一个xml的属性，因此我们没有必要做数组的解析）
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        // The keyboard XML attribute is required; without it construction throws
        // IllegalArgumentException.
        if(!typedArray.hasValue(0)){
            throw  new IllegalArgumentException("you need add keyboard_xml argument!");
        }

        // Taken before typedArray is recycled; 0 is returned if the attribute is not a resource.
        mXmlResId = typedArray.getResourceId(0,0);

        // 创建Keyboard
        mKeyboard = new Keyboard(mContext, mXmlResId);

        // 加载数字键盘布局; its KeyboardView shows the Keyboard and hands each key to onKey
        mKeyboardView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.number_keyboard,null);
        // The KeyboardView needs the id number_keyboard_keys in the layout, or findViewById
        // returns null here.
        KeyboardView keys = mKeyboardView.findViewById(R.id.number_keyboard_keys);
        keys.setKeyboard(mKeyboard);
        keys.setOnKeyboardActionListener(this);
        // 创建PopupWindow
        mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 回收typedArray
        typedArray.recycle();
        // Lets a click reopen the popup when the field already has focus and no focus change
        // happens.
        setOnClickListener(this);
        // 屏蔽系统键盘
        notSystemSoftInput();
    }



    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // All edits act at the selection start, used as the cursor.
        Editable mEditable = getText();
        int start = getSelectionStart();
        switch (primaryCode) {
            // Removes the single character before the cursor, and does nothing when the cursor is
            // at 0.
            case Keyboard.KEYCODE_DELETE: // 回退
                if(mEditable != null && mEditable.length() > 0){
                    if(start > 0) mEditable.delete(start - 1,start);
                }
                break;
            case Keyboard.KEYCODE_DONE: // 完成
                hideKeyboard();
                break;
            // Custom codes for left, clear and right, which the keyboard XML has to define.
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
                // Moving right stops at length(), the position after the last character.
                if(start < length()){
                    start++;
                    setSelection(start);
                }
                break;
            // Other codes are inserted as one character: code 55 inserts "7".
            default: // 输入键盘值
                mEditable.insert(start, Character.toString((char) primaryCode));
                break;
        }
    }

    // 通过keyCode获取键
    private Keyboard.Key getKeyByKeyCode(int keyCode) {
        // Returns the first key whose first code equals keyCode, or null if the keyboard is null
        // or no key matches.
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
        // Back is consumed only while the popup shows; otherwise normal handling runs.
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
        // hideSysInput runs before showKeyboard so the system keyboard does not open under the
        // popup.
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
        // Needed on every attach, because the anchor view is cleared on detach.
        mDecorView = ((Activity)getContext()).getWindow().getDecorView();
        // Same steps as initKeyboardView, except the attribute is not read again; only the stored
        // id is used.
        if(mKeyboardWindow == null){
            mKeyboard = new Keyboard(getContext(), mXmlResId);
            mKeyboardView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.number_keyboard,null);
            KeyboardView keys = mKeyboardView.findViewById(R.id.number_keyboard_keys);
            keys.setKeyboard(mKeyboard);
            keys.setOnKeyboardActionListener(this);
            mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        hideSysInput();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismiss comes before the fields are nulled. onAttachedToWindow builds the keyboard and
        // its popup again.
        hideKeyboard();

        // 及时释放资源
        mKeyboardWindow = null;
        mKeyboardView = null;
        mKeyboard = null;
        mDecorView = null;
    }

    private void showKeyboard(){
        // The popup is shown once; further focus or click events while it is open do nothing.
        if(mKeyboardWindow != null && !mKeyboardWindow.isShowing()){
            mKeyboardWindow.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0);
        }
    }

    // 不使用系统输入法
    private void notSystemSoftInput(){
        ((Activity)getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setShowSoftInputOnFocus(false) is invoked by reflection so that focus alone does not
        // open the system keyboard.
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(this, false);
        } catch (Exception e) {
            // A failed call is printed and ignored; the popup keyboard still works.
            e.printStackTrace();
        }
    }

    // 隐藏键盘
    private void hideKeyboard(){
        // Null check lets this run after a detach has cleared the fields.
        if(mKeyboardWindow != null && mKeyboardWindow.isShowing()){
            mKeyboardWindow.dismiss();
        }
    }

    // 隐藏系统软键盘
    private void hideSysInput(){
        // The window token is null until attach, and hiding is skipped then.
        if(getWindowToken() != null){
            InputMethodManager systemService = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The unused listener callbacks are empty; onKey does all the work.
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
        // Requesting focus first makes onFocusChanged run for a field that was not focused.
        requestFocus();
        requestFocusFromTouch();
        hideSysInput();
        showKeyboard();
    }
}
