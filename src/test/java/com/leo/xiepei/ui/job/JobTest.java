/*
 * Tests job posts end to end: the home page's jobs tab, the detail screen with its call button,
 * the my-posts screen, and the create and edit form with its checks. Jobs to start from are
 * written straight to the server through API before any screen opens, and jobs() reads back what
 * the server holds, so a test can compare the screens with the stored records. The helpers wait on
 * TestServer for list sizes and on the main looper for animations and dialogs, and results between
 * activities are passed by receiveResult. Screens a test builds itself are kept in screens and
 * torn down in close() along with the ones Screens started.
 */
package com.leo.xiepei.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.home.HomeFragment;
import com.leo.xiepei.ui.job.adapter.JobAdapter;
import com.leo.xiepei.ui.job.entity.JobEntity;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.transfer.TransferCreateActivity;
import com.ly.net.ReqMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** Job posts as the signed-in repair shop (10001) sees them; others' jobs are posted through API. */
@RunWith(RobolectricTestRunner.class)
public class JobTest {

    /**
     * OTHER's jobs show in the jobs tab but never in my posts, which list only ME's.
     */
    private static final String ME = "10001", OTHER = "10002";
    /**
     * The region and the street separated by spaces, as the form's place picker writes them.
     */
    private static final String PLACE = "浙江省 杭州市 西湖区 文三路1号";

    /** Screens a test built itself, to recreate them; the others are started through Screens. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signIn() {
        TestServer.restart();
        TestServer.signIn(TestServer.SHOP);
    }

    /** Ends the screens a test opened, so none stays on the app's bus for the next test. */
    @After
    public void close() {
        // Goes in reverse so the newest screen ends first, and each passes through pause and stop
        // before destroy, as the lifecycle requires.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        Screens.close();
    }

    @Test
    public void jobsTabListsOpenJobsAndTheDetailDialsTheContact() {
        // face 0 gives a salary range. The second post has face 1 and no mobile, so it reads 面议
        // and has no number to call.
        post("汽修技师", OTHER, "13800000002", PLACE, 0);
        post("前台接待", OTHER, null, PLACE, 1);
        MainActivity main = Screens.start(MainActivity.class);
        JobFragment jobs = jobsTab(main, 2);
        // The list is newest first, so the first post sits at row 1 and the 面议 job at row 0.
        View row = row(jobs, 1);
        assertEquals("汽修技师", text(row, R.id.tv_title));
        assertEquals("3000-5000元", text(row, R.id.tv_money));
        assertEquals("面议", text(row(jobs, 0), R.id.tv_money));
        assertEquals("恒通汽配", text(row, R.id.tv_company));
        assertEquals(PLACE, text(row, R.id.tv_position));
        assertFalse(text(row, R.id.tv_time).isEmpty());
        // The posted welfare holds two comma-separated entries, and the flow shows two children.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.flow)).getChildCount());

        row.findViewById(R.id.iv_detail).performClick();
        Activity detail = Screens.follow(main);
        assertEquals("汽修技师", text(detail, R.id.tv_title));
        // The detail shows only the city part of the place.
        assertEquals("杭州市", text(detail, R.id.tv_position));
        assertNotNull(Screens.find(detail.getWindow().getDecorView(), "负责保养和维修"));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.flow)).getChildCount());

        detail.findViewById(R.id.tv_contract).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        // Drops anything the click started, so the assertNull below sees only what follows the
        // denial.
        shadowOf(detail).getNextStartedActivity();
        // A denied permission must bring up an explanation dialog and start no call.
        detail.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("您没有同意拨打电话的权限，无法联系到对方",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // With the permission granted, the click dials at once: ACTION_DIAL with the poster's
        // number.
        shadowOf(detail).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tv_contract).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        row(jobs, 0).findViewById(R.id.iv_detail).performClick();
        Activity noNumber = Screens.follow(main);
        noNumber.findViewById(R.id.tv_contract).performClick();
        // The job posted without a mobile starts nothing, even with the permission granted.
        assertNull(shadowOf(noNumber).getNextStartedActivity());
    }

    @Test
    public void myPostsListMyOwnJobsAndOneOpensForEditing() {
        post("汽修技师", ME, "13800000001", PLACE, 0);
        post("仓库管理", OTHER, "13800000002", PLACE, 0);
        MainActivity main = Screens.start(MainActivity.class);
        jobsTab(main, 2);
        Activity my = Screens.start(publishMenu(main, "我的发布"));
        JobFragment mine = mine(my);
        assertEquals("汽修技师", text(row(mine, 0), R.id.tv_title));
        // My posts filters by creator, so OTHER's 仓库管理 is missing and only one row remains.
        assertEquals(1, rows(mine).size());

        Activity edit = open(my, mine, 0);
        assertEquals("汽修技师", text(edit, R.id.tv_title));
        assertEquals(PLACE, text(edit, R.id.tv_work_place));
        // Opened from my posts, the form is in edit mode, with a save label and a visible
        // tv_search, which the edit test clicks to delete.
        assertEquals("确定保存", text(edit, R.id.tv_publish));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void postingAJobSendsTheFormAndShowsItInTheLists() {
        post("仓库管理", OTHER, "13800000002", PLACE, 0);
        MainActivity main = Screens.start(MainActivity.class);
        // One row, OTHER's existing post; the new job should make it two.
        JobFragment jobs = jobsTab(main, 1);
        Intent ask = publishMenu(main, "发布职位");
        Activity form = Screens.start(ask);
        type(form, R.id.tv_title, "汽修技师");
        type(form, R.id.et_min, "3000");
        type(form, R.id.et_max, "5000");
        form.findViewById(R.id.ll_fuli).performClick();
        View dialog = dialog(form);
        Screens.tap(dialog, "包住");
        Screens.tap(dialog, "五险一金");
        Screens.tap(dialog, "完成");
        // The two welfare items, tapped 包住 first, come back joined by a comma with 五险一金 first.
        assertEquals("五险一金,包住", text(form, R.id.tv_fuli));
        form.findViewById(R.id.ll_xueli).performClick();
        Screens.tap(dialog(form), "本科");
        form.findViewById(R.id.ll_work_time).performClick();
        Screens.tap(dialog(form), "3-5年");
        form.findViewById(R.id.ll_work_place).performClick();
        dialog = dialog(form);
        // fl_position opens the region picker, and the street goes into row 1 of the dialog's
        // list.
        dialog.findViewById(R.id.fl_position).performClick();
        pickRegion();
        RecyclerView rows = dialog.findViewById(R.id.rv);
        type(rows.findViewHolderForAdapterPosition(1).itemView, R.id.et_detail, "文三路1号");
        Screens.tap(dialog, "完成");
        assertEquals(PLACE, text(form, R.id.tv_work_place));
        form.findViewById(R.id.ll_des).performClick();
        ShadowActivity.IntentForResult desAsk = shadowOf(form).getNextStartedActivityForResult();
        Activity des = Screens.start(desAsk.intent);
        type(des, R.id.et_content, "负责保养和维修");
        // tv_count shows the description's length: 负责保养和维修 is seven characters.
        assertEquals("7", text(des, R.id.tv_count));
        des.findViewById(R.id.tv_search).performClick();
        // The description screen's result is handed to the form here, since nothing delivers it
        // otherwise.
        shadowOf(form).receiveResult(desAsk.intent, shadowOf(des).getResultCode(), shadowOf(des).getResultIntent());

        form.findViewById(R.id.tv_publish).performClick();
        TestServer.until(form::isFinishing);
        idle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Delivers the form's result to the main screen; after that the jobs tab is expected to
        // show the new job as row 0.
        shadowOf(main).receiveResult(ask, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestServer.until(() -> rows(jobs).size() == 2);
        assertEquals("汽修技师", text(row(jobs, 0), R.id.tv_title));
        assertEquals("3000-5000元", text(row(jobs, 0), R.id.tv_money));

        // The stored record matches the form. The creator name and mobile were never typed, so
        // they come from the app for the signed-in shop, and faceDiscuss 0 marks a fixed range.
        JSONObject sent = jobs(ME).get(0);
        assertEquals("汽修技师|3000|5000|0|五险一金,包住|本科|3-5年|" + PLACE + "|负责保养和维修|顺达汽修厂|13800000001",
                String.join("|", sent.getString("station"), sent.getString("minWage"), sent.getString("maxWage"),
                        sent.getString("faceDiscuss"), sent.getString("welfare"), sent.getString("eduAsk"),
                        sent.getString("workYears"), sent.getString("workPlace"), sent.getString("jobDesc"),
                        sent.getString("createdName"), sent.getString("mobile")));
    }

    @Test
    public void formChecksRefuseInTheCodesOrder() {
        Activity form = Screens.start(CreateJobActivity.class);
        // With no user, the first check, sign-in, fails before any field is read.
        App.getInstance().updateUser(null);
        refused(form, "请登录后操作");
        TestServer.signIn(TestServer.SHOP);
        refused(form, "请输入招聘岗位");
        type(form, R.id.tv_title, "汽修技师");
        // a fixed salary needs a range; a negotiable one (面议) needs none
        refused(form, "请输入月薪范围");
        type(form, R.id.et_min, "5000");
        type(form, R.id.et_max, "3000");
        // A minimum of 5000 above a maximum of 3000 is refused as a wrong range.
        refused(form, "请输入正确月薪范围");
        // ll_face switches the salary to negotiable; min and max are then emptied to show that no
        // range is needed.
        form.findViewById(R.id.ll_face).performClick();
        type(form, R.id.et_min, "");
        type(form, R.id.et_max, "");
        refused(form, "请输入工作地点");
        // Typing into these text views directly means the remaining checks read the views' text,
        // with no picker involved.
        type(form, R.id.tv_work_place, PLACE);
        refused(form, "请输入职位描述");
        type(form, R.id.tv_des, "负责保养和维修");
        refused(form, "请选择福利待遇");
        type(form, R.id.tv_fuli, "包吃");

        form.findViewById(R.id.tv_publish).performClick();
        TestServer.until(form::isFinishing);
        JSONObject sent = jobs(ME).get(0);
        // Negotiable is stored as faceDiscuss 1, with money 面议 and maxWage 0.
        assertEquals(1, sent.getIntValue("faceDiscuss"));
        assertEquals("面议", sent.getString("money"));
        assertEquals(0, sent.getIntValue("maxWage"));
    }

    @Test
    public void editingSavesAndDeletingRemovesTheJobFromTheLists() {
        // A place with a leading space and no region; the picker's street row later shows it
        // without the space.
        post("汽修技师", ME, "13800000001", " 文三路1号", 0);
        MainActivity main = Screens.start(MainActivity.class);
        JobFragment jobs = jobsTab(main, 1);
        Activity my = Screens.start(MyJobActivity.class);
        JobFragment mine = mine(my);
        // Kept so the save can be shown to update this record rather than add a new one.
        String id = rows(mine).get(0).getId();

        Activity edit = open(my, mine, 0);
        type(edit, R.id.tv_title, "高级技师");
        edit.findViewById(R.id.ll_work_place).performClick();
        View dialog = dialog(edit);
        RecyclerView rows = dialog.findViewById(R.id.rv);
        assertEquals("文三路1号", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.et_detail));
        dialog.findViewById(R.id.fl_position).performClick();
        pickRegion();
        Screens.tap(dialog, "完成");
        edit.findViewById(R.id.tv_publish).performClick();
        TestServer.until(edit::isFinishing);
        // Both my posts and the jobs tab must show the new title.
        TestServer.until(() -> "高级技师".equals(rows(mine).get(0).getStation()) && "高级技师".equals(rows(jobs).get(0).getStation()));
        // The same id, with the place rebuilt from the picked region and the kept street.
        assertEquals(id + " " + PLACE, jobs(ME).get(0).getString("id") + " " + jobs(ME).get(0).getString("workPlace"));

        Activity delete = open(my, mine, 0);
        // In edit mode, tv_search deletes the job.
        delete.findViewById(R.id.tv_search).performClick();
        TestServer.until(delete::isFinishing);
        // The removal must reach both lists and, as checked below, the server.
        TestServer.until(() -> rows(mine).isEmpty() && rows(jobs).isEmpty());
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(jobs(ME).isEmpty());
    }

    @Test
    public void listPagesByTwentyAndItsSpinnersStopAfterAnError() {
        // 25 posts make a first page of 20 and a second of 5.
        for (int i = 0; i < 25; i++) {
            post("岗位" + i, ME, "13800000001", PLACE, 0);
        }
        Activity my = Screens.start(MyJobActivity.class);
        JobFragment mine = mine(my);
        TestServer.until(() -> rows(mine).size() == 20);
        SmartRefreshLayout srl = mine.getView().findViewById(R.id.srl);
        srl.autoLoadMore();
        settle();
        TestServer.until(() -> rows(mine).size() > 20);
        settle();
        // All 25 ids are distinct, so the second page appends and repeats nothing.
        assertEquals(25, rows(mine).stream().map(JobEntity::getId).distinct().count());
        assertEquals(RefreshState.None, srl.getState());

        AppServer.stop();
        ShadowToast.reset();
        // With the server stopped the refresh fails, and the spinner must still return to None.
        srl.autoRefresh();
        settle();
        TestServer.until(() -> "网络错误~".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(RefreshState.None, srl.getState());
    }

    @Test
    public void myPostsComeBackWhenAndroidRecreatesTheScreen() {
        post("汽修技师", ME, "13800000001", PLACE, 0);
        post("仓库管理", OTHER, "13800000002", PLACE, 0);
        // Built through a controller rather than through Screens so it can be recreated; added to
        // screens so close() ends it.
        ActivityController<MyJobActivity> screen = Robolectric.buildActivity(MyJobActivity.class).setup();
        screens.add(screen);
        screen.recreate();
        List<Fragment> lists = screen.get().getSupportFragmentManager().getFragments();
        // Recreation must leave exactly one JobFragment, not a new one beside the restored one.
        assertEquals(1, lists.stream().filter(f -> f instanceof JobFragment).count());
        JobFragment mine = mine(screen.get());
        TestServer.until(() -> !rows(mine).isEmpty());
        settle();
        // After recreation, the list still shows only ME's post.
        assertEquals(1, rows(mine).size());
        assertEquals("汽修技师", rows(mine).get(0).getStation());
    }

    @Test
    public void theJobsTabTakesNoOtherScreensResult() {
        post("汽修技师", OTHER, "13800000002", PLACE, 0);
        MainActivity main = Screens.start(MainActivity.class);
        JobFragment jobs = jobsTab(main, 1);
        // Starts TransferCreateActivity for a result from the main screen; a result for that
        // request is delivered to main below.
        TransferCreateActivity.launch(main, 1);
        Intent trade = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(trade, Activity.RESULT_OK,
                new Intent().putExtra("data", "{\"headline\":\"举升机\",\"content\":\"九成新\",\"type\":\"1\"}"));
        settle();
        // The jobs tab still shows its one job, so the trade screen's result was not taken as a
        // new job.
        assertEquals(1, rows(jobs).size());
        assertEquals("汽修技师", rows(jobs).get(0).getStation());
    }

    // ---------------------------------------------------------------- helpers

    private static JobFragment mine(Activity my) {
        // The my-posts screen hosts the list fragment in fl_content.
        return (JobFragment) ((FragmentActivity) my).getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** A job as another client posts it; a null mobile is left out. */
    private static void post(String station, String by, String mobile, String place, int face) {
        ReqMap map = new ReqMap();
        map.putAll(JSON.parseObject("{minWage:'3000',maxWage:'5000',welfare:'五险一金,包吃',eduAsk:'不限',"
                + "workYears:'1-2年',jobDesc:'负责保养和维修'}"));
        map.put("station", station);
        map.put("workPlace", place);
        map.put("faceDiscuss", face);
        map.put("createdBy", by);
        // One creator name for ME and another for any other id; the posting test expects ME's name
        // in its stored record.
        map.put("createdName", ME.equals(by) ? "顺达汽修厂" : "恒通汽配");
        if (mobile != null) {
            map.put("mobile", mobile);
        }
        // blockingFirst waits for the server's reply, so the job exists before any screen loads.
        API.getInstance().createJob(map).blockingFirst();
    }

    /** The server's open jobs posted by this user, newest first. */
    private static List<JSONObject> jobs(String by) {
        ReqMap map = new ReqMap();
        // One page of 20 is enough for every call here; any post past the twentieth by one user
        // would not be returned.
        map.putAll(JSON.parseObject("{page:1,limit:20,createdBy:'" + by + "'}"));
        return JSON.parseObject(API.getInstance().getJobList(map).blockingFirst())
                .getJSONObject("data").getJSONArray("records").toJavaList(JSONObject.class);
    }

    private static HomeFragment home(MainActivity main) {
        // get() throws if the main screen holds no HomeFragment.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    /** Opens the home tab's "招聘" page and waits for its first rows. */
    private static JobFragment jobsTab(MainActivity main, int rows) {
        settle();
        HomeFragment home = home(main);
        ((TabLayout) home.getView().findViewById(R.id.tab)).getTabAt(2).select();
        JobFragment found = (JobFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobFragment).findFirst().get();
        // rows is the number of jobs the caller expects the first load to show.
        TestServer.until(() -> rows(found).size() == rows);
        settle();
        return found;
    }

    /** Taps the selected "招聘" tab again and picks from its publish menu; gives the started intent. */
    private static Intent publishMenu(MainActivity main, String item) {
        ((TabLayout) home(main).getView().findViewById(R.id.tab)).getTabAt(2).select();
        // Selecting the tab that is already selected brings up the publish menu dialog, where the
        // item is tapped.
        Screens.tap(dialog(main), item);
        // Takes the started intent so the caller can start it or hand a result back for it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static List<JobEntity> rows(JobFragment jobs) {
        return ((JobAdapter) ((RecyclerView) jobs.getView().findViewById(R.id.rv)).getAdapter()).getData();
    }

    private static View row(JobFragment jobs, int position) {
        // Settles first so the rows are laid out, because the holder is null for a row that is not
        // bound.
        settle();
        return ((RecyclerView) jobs.getView().findViewById(R.id.rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the list, then opens the job at this position (my posts open it for editing). */
    private static Activity open(Activity host, JobFragment list, int position) {
        // position is zero-based, so the list must hold more than position rows.
        TestServer.until(() -> rows(list).size() > position);
        row(list, position).findViewById(R.id.iv_detail).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Rows in my posts open the form, and that is checked before it is started.
        assertEquals(CreateJobActivity.class.getName(), intent.getComponent().getClassName());
        return Screens.start(intent);
    }

    private static View dialog(Activity host) {
        settle();
        // The dialogs here are DialogFragments shown under the tag dialog, and settling first lets
        // the transaction that shows them run.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** 浙江省, 杭州市, 西湖区 in the address picker. */
    private static void pickRegion() {
        // One click per level, idling after each so the pick opens the next list.
        for (int item : new int[]{4, 0, 1}) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            idle();
        }
        // Settles so the picked region reaches the dialog before it is read.
        settle();
    }

    private static void refused(Activity form, String msg) {
        // Clears earlier toasts so the assertion reads the one this click raised.
        ShadowToast.reset();
        form.findViewById(R.id.tv_publish).performClick();
        idle();
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        // A refused publish must leave the form open.
        assertFalse(form.isFinishing());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void type(View v, int id, String text) {
        ((TextView) v.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs only the tasks already due; settle also moves the clock on three seconds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
