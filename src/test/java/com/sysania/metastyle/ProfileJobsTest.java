package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.EdittextNickNameActivity;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import com.valmeto.metahair.mine.ui.MyMessageActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the Mine tab logged in: the profile (nickname, sex), messages with the unread count, my collection. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppRun {
    private ActivityController<MainActivity> main;
    private String token;

    /** Device login through the launcher's privacy dialog, then Main on the Mine tab showing the user. */
    private Activity mine() throws Exception {
        token = deviceLogin();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup();
        String name = me().get("nickname").getAsString();
        waitUntil("the user on Mine", () -> name.contentEquals(((TextView) main.get().findViewById(R.id.tv_nick_name)).getText()));
        return main.get();
    }

    private JsonObject me() throws Exception {
        return serverData("/app/v1/user/user-info", token).getAsJsonObject();
    }

    @Test
    public void aNewNicknameIsKeptByTheServerAndShownOnMine() throws Exception {
        Activity mine = mine();
        EdittextInfoActivity info = open(mine.findViewById(R.id.user_info), EdittextInfoActivity.class);
        String old = me().get("nickname").getAsString();
        waitUntil("the nickname on the profile", () -> old.contentEquals(((TextView) info.findViewById(R.id.tv_nick_name)).getText()));
        EdittextNickNameActivity edit = open(info.findViewById(R.id.rl_nike), EdittextNickNameActivity.class);
        String name = "Nick" + (System.nanoTime() % 10000);
        ((EditText) edit.findViewById(R.id.et_nick_name)).setText(name);
        showing(edit.getWindow().getDecorView(), "保存").performClick();
        waitUntil("the saved nickname", () -> edit.isFinishing());
        assertEquals(name, me().get("nickname").getAsString());
        main.pause().stop().restart().resume();
        waitUntil("the new nickname on Mine", () -> name.contentEquals(((TextView) main.get().findViewById(R.id.tv_nick_name)).getText()));
    }

    @Test
    public void aChosenSexIsKeptByTheServer() throws Exception {
        EdittextInfoActivity info = open(mine().findViewById(R.id.user_info), EdittextInfoActivity.class);
        int sex = me().get("sex").getAsInt() == 1 ? 2 : 1; // the other one
        String name = me().get("nickname").getAsString();
        waitUntil("the profile", () -> name.contentEquals(((TextView) info.findViewById(R.id.tv_nick_name)).getText()));
        idleFor(1100);
        info.findViewById(R.id.rl_sex).performClick();
        String choice = sex == 2 ? "男" : "女";
        waitUntil("the menu", () -> showing(info.getWindow().getDecorView(), "取消") != null);
        idleFor(1000); // the menu slides in; it takes taps once in place
        View row = showing(info.getWindow().getDecorView(), choice); // a row of the menu's list
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        View menu = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil("the sex on the server", () -> {
            try {
                return me().get("sex").getAsInt() == sex;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(sex == 2 ? "男" : "女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
    }

    @Test
    public void aBirthdayPickedGivesTheAgeTheServerKeeps() throws Exception {
        EdittextInfoActivity info = open(mine().findViewById(R.id.user_info), EdittextInfoActivity.class);
        int age = me().get("age").getAsInt() == 30 ? 31 : 30;
        String name = me().get("nickname").getAsString();
        waitUntil("the profile", () -> name.contentEquals(((TextView) info.findViewById(R.id.tv_nick_name)).getText()));
        idleFor(1100);
        info.findViewById(R.id.rl_age).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.wheelLayout.getYearWheelView().setValue(java.time.LocalDate.now().getYear() - age); // today's month and day
        picker.okView.performClick();
        waitUntil("the age on the server", () -> {
            try {
                return me().get("age").getAsInt() == age;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil("the shown age", () -> (age + "岁").contentEquals(((TextView) info.findViewById(R.id.tv_age)).getText()));
    }

    @Test
    public void aFollowMakesAMessageCountedOnMineAndListed() throws Exception {
        mine();
        String me = me().get("userId").getAsString();
        String alice = post("/app/v1/login/login-by-phone-pwd", null, "{\"phone\":\"13800000001\",\"pwd\":\"123456\",\"phoneType\":1}")
                .getAsJsonObject("data").get("token").getAsString();
        post("/app/v1/user/follow/delete", alice, "{\"followUserId\":" + me + "}");
        post("/app/v1/user/follow/add", alice, "{\"followUserId\":" + me + "}");
        try {
            String unread = serverData("/app/v1/rec-message/message-count", token).getAsString();
            main.pause().stop().restart().resume();
            TextView count = main.get().findViewById(R.id.tv_msg_count);
            waitUntil("the unread count on Mine", () -> unread.contentEquals(count.getText()));
            assertEquals(View.VISIBLE, main.get().findViewById(R.id.rl_msg_count).getVisibility());

            JsonArray messages = serverData("/app/v1/rec-message/list?page=1&size=20", token).getAsJsonObject().getAsJsonArray("records");
            MyMessageActivity list = open(main.get().findViewById(R.id.ll_msg), MyMessageActivity.class);
            RecyclerView rows = list.findViewById(R.id.message_RecyclerView);
            waitUntil("the messages", () -> rows.getAdapter().getItemCount() == messages.size());
            waitUntil("the follower's message", () -> texts(rows).contains("Alice"));
            waitUntil("all read on the server", () -> {
                try {
                    return serverData("/app/v1/rec-message/message-count", token).getAsInt() == 0;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            main.pause().stop().restart().resume();
            waitUntil("no unread count on Mine", () -> main.get().findViewById(R.id.rl_msg_count).getVisibility() == View.GONE);
        } finally { // the server as it was for the other tests
            post("/app/v1/user/follow/delete", alice, "{\"followUserId\":" + me + "}");
        }
    }

    @Test
    public void myCollectionListsWhatWasCollected() throws Exception {
        mine();
        // collected from a design result (that screen is another job): the user's own client saves it
        post("/app/v1/user/star", token, "{\"img\":\"" + server.baseUrl() + "oss/star" + System.nanoTime() + ".png\",\"isRepeat\":false}");
        JsonArray stars = serverData("/app/v1/user/star?page=1&size=20", token).getAsJsonObject().getAsJsonArray("records");
        MyCollectionActivity list = open(main.get().findViewById(R.id.ll_collection), MyCollectionActivity.class);
        waitUntil("the collected items", () -> list.records.size() == stars.size());
        for (int i = 0; i < stars.size(); i++)
            assertEquals(stars.get(i).getAsJsonObject().get("img").getAsString(), list.records.get(i).getImg());
        assertEquals(stars.size(), ((RecyclerView) list.findViewById(R.id.collection_RecyclerView)).getAdapter().getItemCount());
    }
}
