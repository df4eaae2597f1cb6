/*
 * Connects a HomeFragment's view fields to views found under an inflated root view, and later
 * disconnects them. The constructor looks up each id under that root, checks the view's class and
 * stores the view straight into the matching fragment field. unbind then sets those same fields to
 * null and drops the fragment reference. The only shared state is that reference: it is set on
 * construction and cleared by the first unbind, so binding must come first and each instance can
 * be unbound only once. The views cover a banner, a few single views, twelve numbered task rows,
 * three tiaomu groups of three child rows each, a ViewFlipper and two numbered runs of
 * FrameLayouts.
 */
package com.fenrebex.daydayhelp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.youth.banner.Banner;

/**
 * Implements butterknife's Unbinder, so whoever holds an instance can release every binding with
 * one unbind call without knowing the field list. One instance serves exactly one fragment and one
 * root view. Fields are assigned directly as target.x, so each bound field on HomeFragment must
 * stay visible from this package. Making one private, or renaming it without changing this class,
 * breaks compilation here rather than failing at run time.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It is non-null from the end of construction until the
   * first unbind. After that, the null value is the marker unbind checks to reject a second call.
   */
  private HomeFragment target;

  /**
   * Every lookup below searches from source, so source must be a view whose subtree contains every
   * id used here. Passing a narrower view that lacks even one of them makes construction fail. A
   * null target makes the first assignment throw NullPointerException; Java evaluates the lookup
   * on the right-hand side before that null check, so a missing banner id would be reported first.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The target is stored before any lookup runs. If a later lookup throws, the constructor never
    // completes and no Unbinder is handed out. Any fields already assigned on the fragment stay
    // set, though, because nothing rolls them back.
    this.target = target;

    // findRequiredViewAsType finds the id under source, throws IllegalStateException if no view
    // has it, and casts the result to the given class, throwing IllegalStateException if the view
    // is of another type. The quoted text such as "field 'homeBanner'" is used only to build those
    // error messages, so keep it in step with the field name when renaming. Banner comes from the
    // com.youth.banner library.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // Lookups run strictly in the order written. The first missing or mistyped id stops the
    // constructor, so a problem with a later field only becomes visible once every earlier id
    // resolves. This order matters only for which error surfaces first, not for which view each id
    // finds.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.kuaixun = Utils.findRequiredViewAsType(source, R.id.kuaixun, "field 'kuaixun'", LinearLayout.class);
    // These five img fields are requested as ImageView. If the layout element behind any of their
    // ids became another type, such as a TextView, the mismatch would surface as an
    // IllegalStateException at bind time, not at compile time. Any subclass of the requested class
    // passes the cast check.
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'imgRank'", ImageView.class);
    target.imgNewtask = Utils.findRequiredViewAsType(source, R.id.img_newtask, "field 'imgNewtask'", ImageView.class);
    target.imgPartner = Utils.findRequiredViewAsType(source, R.id.img_partner, "field 'imgPartner'", ImageView.class);
    target.imgActivity = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'imgActivity'", ImageView.class);
    target.imgEarning = Utils.findRequiredViewAsType(source, R.id.img_earning, "field 'imgEarning'", ImageView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    // The class argument here is RelativeLayout, so the layout element for rela_go must be a
    // RelativeLayout or a subclass of it. A LinearLayout or ConstraintLayout in the layout under
    // this id would fail the cast when the fragment binds.
    target.relaGo = Utils.findRequiredViewAsType(source, R.id.rela_go, "field 'relaGo'", RelativeLayout.class);
    // The twelve task blocks share one core shape: Sign, Head, a FrameLayout, Level, Credit,
    // Title, Top, Recommend, Money and the block's own RelativeLayout, all numbered by the task
    // (task1_sign goes to task1Sign). Each block's frame id runs one ahead of its task number:
    // task1 uses f2, task2 uses f3, and task12 uses f13.
    target.task1Sign = Utils.findRequiredViewAsType(source, R.id.task1_sign, "field 'task1Sign'", TextView.class);
    target.task1Head = Utils.findRequiredViewAsType(source, R.id.task1_head, "field 'task1Head'", ImageView.class);
    // Frame f2 goes with task1 under the plus-one rule. The ids f14 and f15 are never looked up in
    // this class; the plain f numbering resumes at f16 in the first tiaomu child row.
    target.f2 = Utils.findRequiredViewAsType(source, R.id.f2, "field 'f2'", FrameLayout.class);
    target.task1Level = Utils.findRequiredViewAsType(source, R.id.task1_level, "field 'task1Level'", ImageView.class);
    // In task1, Credit is looked up right after Level, the same position it takes in tasks 10 to
    // 12. Tasks 2 to 9 look it up after Recommend instead. The difference changes only the order
    // in which missing-id errors would appear.
    target.task1Credit = Utils.findRequiredViewAsType(source, R.id.task1_credit, "field 'task1Credit'", ImageView.class);
    target.task1Title = Utils.findRequiredViewAsType(source, R.id.task1_title, "field 'task1Title'", TextView.class);
    target.task1Top = Utils.findRequiredViewAsType(source, R.id.task1_top, "field 'task1Top'", TextView.class);
    target.task1Recommend = Utils.findRequiredViewAsType(source, R.id.task1_recommend, "field 'task1Recommend'", TextView.class);
    // task1 alone binds Bianhao and v1. Task1 and tasks 10 to 12 also bind a Shengyu text and one
    // LinearLayout each (l2, l3, l4, l5), which tasks 2 to 9 do not have. Removing these ids from
    // only some rows of the layout would need the matching lines here removed too.
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.task1Bianhao = Utils.findRequiredViewAsType(source, R.id.task1_bianhao, "field 'task1Bianhao'", TextView.class);
    // This is the only lookup in the constructor that passes no class argument. findRequiredView
    // still throws if the id is absent, but it performs no cast, so whatever View type sits at v1
    // in the layout is accepted.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.task1Shengyu = Utils.findRequiredViewAsType(source, R.id.task1_shengyu, "field 'task1Shengyu'", TextView.class);
    target.task1Money = Utils.findRequiredViewAsType(source, R.id.task1_money, "field 'task1Money'", TextView.class);
    // Each container is looked up from source like every other view, not from earlier results.
    // Binding it after its row's children therefore has no effect on which views are found, even
    // though the container comes last in every block.
    target.task1 = Utils.findRequiredViewAsType(source, R.id.task1, "field 'task1'", RelativeLayout.class);
    // Task2 starts the run of eight blocks (tasks 2 to 9) that share one order: Credit after
    // Recommend, no Shengyu text, no LinearLayout and no extra views. Its frame is f3, following
    // the task-plus-one rule.
    target.task2Sign = Utils.findRequiredViewAsType(source, R.id.task2_sign, "field 'task2Sign'", TextView.class);
    target.task2Head = Utils.findRequiredViewAsType(source, R.id.task2_head, "field 'task2Head'", ImageView.class);
    target.f3 = Utils.findRequiredViewAsType(source, R.id.f3, "field 'f3'", FrameLayout.class);
    target.task2Level = Utils.findRequiredViewAsType(source, R.id.task2_level, "field 'task2Level'", ImageView.class);
    target.task2Title = Utils.findRequiredViewAsType(source, R.id.task2_title, "field 'task2Title'", TextView.class);
    target.task2Top = Utils.findRequiredViewAsType(source, R.id.task2_top, "field 'task2Top'", TextView.class);
    target.task2Recommend = Utils.findRequiredViewAsType(source, R.id.task2_recommend, "field 'task2Recommend'", TextView.class);
    // Credit is requested as an ImageView in every one of the twelve task blocks. If the layout
    // changed any one of these ids to a text element, binding would fail for the whole fragment,
    // not just that row.
    target.task2Credit = Utils.findRequiredViewAsType(source, R.id.task2_credit, "field 'task2Credit'", ImageView.class);
    target.task2Money = Utils.findRequiredViewAsType(source, R.id.task2_money, "field 'task2Money'", TextView.class);
    target.task2 = Utils.findRequiredViewAsType(source, R.id.task2, "field 'task2'", RelativeLayout.class);
    // Tasks 3 to 9 repeat the task2 block with only the number changed. Nothing here loops, so
    // adding a thirteenth row means adding its ids to the layout, its fields to HomeFragment, its
    // lines here, and the matching nulling lines in unbind.
    target.task3Sign = Utils.findRequiredViewAsType(source, R.id.task3_sign, "field 'task3Sign'", TextView.class);
    target.task3Head = Utils.findRequiredViewAsType(source, R.id.task3_head, "field 'task3Head'", ImageView.class);
    target.f4 = Utils.findRequiredViewAsType(source, R.id.f4, "field 'f4'", FrameLayout.class);
    target.task3Level = Utils.findRequiredViewAsType(source, R.id.task3_level, "field 'task3Level'", ImageView.class);
    target.task3Title = Utils.findRequiredViewAsType(source, R.id.task3_title, "field 'task3Title'", TextView.class);
    target.task3Top = Utils.findRequiredViewAsType(source, R.id.task3_top, "field 'task3Top'", TextView.class);
    target.task3Recommend = Utils.findRequiredViewAsType(source, R.id.task3_recommend, "field 'task3Recommend'", TextView.class);
    target.task3Credit = Utils.findRequiredViewAsType(source, R.id.task3_credit, "field 'task3Credit'", ImageView.class);
    target.task3Money = Utils.findRequiredViewAsType(source, R.id.task3_money, "field 'task3Money'", TextView.class);
    target.task3 = Utils.findRequiredViewAsType(source, R.id.task3, "field 'task3'", RelativeLayout.class);
    target.task4Sign = Utils.findRequiredViewAsType(source, R.id.task4_sign, "field 'task4Sign'", TextView.class);
    target.task4Head = Utils.findRequiredViewAsType(source, R.id.task4_head, "field 'task4Head'", ImageView.class);
    // f5 belongs to task4, since 4 + 1 = 5. The same offset gives f6 for task5, f7 for task6 and
    // f8 for task7.
    target.f5 = Utils.findRequiredViewAsType(source, R.id.f5, "field 'f5'", FrameLayout.class);
    target.task4Level = Utils.findRequiredViewAsType(source, R.id.task4_level, "field 'task4Level'", ImageView.class);
    target.task4Title = Utils.findRequiredViewAsType(source, R.id.task4_title, "field 'task4Title'", TextView.class);
    target.task4Top = Utils.findRequiredViewAsType(source, R.id.task4_top, "field 'task4Top'", TextView.class);
    target.task4Recommend = Utils.findRequiredViewAsType(source, R.id.task4_recommend, "field 'task4Recommend'", TextView.class);
    target.task4Credit = Utils.findRequiredViewAsType(source, R.id.task4_credit, "field 'task4Credit'", ImageView.class);
    target.task4Money = Utils.findRequiredViewAsType(source, R.id.task4_money, "field 'task4Money'", TextView.class);
    target.task4 = Utils.findRequiredViewAsType(source, R.id.task4, "field 'task4'", RelativeLayout.class);
    target.task5Sign = Utils.findRequiredViewAsType(source, R.id.task5_sign, "field 'task5Sign'", TextView.class);
    target.task5Head = Utils.findRequiredViewAsType(source, R.id.task5_head, "field 'task5Head'", ImageView.class);
    target.f6 = Utils.findRequiredViewAsType(source, R.id.f6, "field 'f6'", FrameLayout.class);
    target.task5Level = Utils.findRequiredViewAsType(source, R.id.task5_level, "field 'task5Level'", ImageView.class);
    target.task5Title = Utils.findRequiredViewAsType(source, R.id.task5_title, "field 'task5Title'", TextView.class);
    target.task5Top = Utils.findRequiredViewAsType(source, R.id.task5_top, "field 'task5Top'", TextView.class);
    target.task5Recommend = Utils.findRequiredViewAsType(source, R.id.task5_recommend, "field 'task5Recommend'", TextView.class);
    target.task5Credit = Utils.findRequiredViewAsType(source, R.id.task5_credit, "field 'task5Credit'", ImageView.class);
    target.task5Money = Utils.findRequiredViewAsType(source, R.id.task5_money, "field 'task5Money'", TextView.class);
    // Task5's container closes its block. Like all the task containers it is requested as a
    // RelativeLayout, so a row rebuilt with another layout class would need its type changed here
    // and on the fragment field.
    target.task5 = Utils.findRequiredViewAsType(source, R.id.task5, "field 'task5'", RelativeLayout.class);
    target.task6Sign = Utils.findRequiredViewAsType(source, R.id.task6_sign, "field 'task6Sign'", TextView.class);
    target.task6Head = Utils.findRequiredViewAsType(source, R.id.task6_head, "field 'task6Head'", ImageView.class);
    target.f7 = Utils.findRequiredViewAsType(source, R.id.f7, "field 'f7'", FrameLayout.class);
    target.task6Level = Utils.findRequiredViewAsType(source, R.id.task6_level, "field 'task6Level'", ImageView.class);
    target.task6Title = Utils.findRequiredViewAsType(source, R.id.task6_title, "field 'task6Title'", TextView.class);
    target.task6Top = Utils.findRequiredViewAsType(source, R.id.task6_top, "field 'task6Top'", TextView.class);
    target.task6Recommend = Utils.findRequiredViewAsType(source, R.id.task6_recommend, "field 'task6Recommend'", TextView.class);
    target.task6Credit = Utils.findRequiredViewAsType(source, R.id.task6_credit, "field 'task6Credit'", ImageView.class);
    target.task6Money = Utils.findRequiredViewAsType(source, R.id.task6_money, "field 'task6Money'", TextView.class);
    target.task6 = Utils.findRequiredViewAsType(source, R.id.task6, "field 'task6'", RelativeLayout.class);
    target.task7Sign = Utils.findRequiredViewAsType(source, R.id.task7_sign, "field 'task7Sign'", TextView.class);
    target.task7Head = Utils.findRequiredViewAsType(source, R.id.task7_head, "field 'task7Head'", ImageView.class);
    // f8 goes with task7 and f9 with task8. f10 follows with task9 and f11 with task10, keeping
    // the single offset through the whole run of frames.
    target.f8 = Utils.findRequiredViewAsType(source, R.id.f8, "field 'f8'", FrameLayout.class);
    target.task7Level = Utils.findRequiredViewAsType(source, R.id.task7_level, "field 'task7Level'", ImageView.class);
    target.task7Title = Utils.findRequiredViewAsType(source, R.id.task7_title, "field 'task7Title'", TextView.class);
    target.task7Top = Utils.findRequiredViewAsType(source, R.id.task7_top, "field 'task7Top'", TextView.class);
    target.task7Recommend = Utils.findRequiredViewAsType(source, R.id.task7_recommend, "field 'task7Recommend'", TextView.class);
    target.task7Credit = Utils.findRequiredViewAsType(source, R.id.task7_credit, "field 'task7Credit'", ImageView.class);
    target.task7Money = Utils.findRequiredViewAsType(source, R.id.task7_money, "field 'task7Money'", TextView.class);
    target.task7 = Utils.findRequiredViewAsType(source, R.id.task7, "field 'task7'", RelativeLayout.class);
    target.task8Sign = Utils.findRequiredViewAsType(source, R.id.task8_sign, "field 'task8Sign'", TextView.class);
    target.task8Head = Utils.findRequiredViewAsType(source, R.id.task8_head, "field 'task8Head'", ImageView.class);
    target.f9 = Utils.findRequiredViewAsType(source, R.id.f9, "field 'f9'", FrameLayout.class);
    target.task8Level = Utils.findRequiredViewAsType(source, R.id.task8_level, "field 'task8Level'", ImageView.class);
    target.task8Title = Utils.findRequiredViewAsType(source, R.id.task8_title, "field 'task8Title'", TextView.class);
    target.task8Top = Utils.findRequiredViewAsType(source, R.id.task8_top, "field 'task8Top'", TextView.class);
    target.task8Recommend = Utils.findRequiredViewAsType(source, R.id.task8_recommend, "field 'task8Recommend'", TextView.class);
    target.task8Credit = Utils.findRequiredViewAsType(source, R.id.task8_credit, "field 'task8Credit'", ImageView.class);
    target.task8Money = Utils.findRequiredViewAsType(source, R.id.task8_money, "field 'task8Money'", TextView.class);
    target.task8 = Utils.findRequiredViewAsType(source, R.id.task8, "field 'task8'", RelativeLayout.class);
    target.task9Sign = Utils.findRequiredViewAsType(source, R.id.task9_sign, "field 'task9Sign'", TextView.class);
    target.task9Head = Utils.findRequiredViewAsType(source, R.id.task9_head, "field 'task9Head'", ImageView.class);
    target.f10 = Utils.findRequiredViewAsType(source, R.id.f10, "field 'f10'", FrameLayout.class);
    target.task9Level = Utils.findRequiredViewAsType(source, R.id.task9_level, "field 'task9Level'", ImageView.class);
    target.task9Title = Utils.findRequiredViewAsType(source, R.id.task9_title, "field 'task9Title'", TextView.class);
    target.task9Top = Utils.findRequiredViewAsType(source, R.id.task9_top, "field 'task9Top'", TextView.class);
    target.task9Recommend = Utils.findRequiredViewAsType(source, R.id.task9_recommend, "field 'task9Recommend'", TextView.class);
    target.task9Credit = Utils.findRequiredViewAsType(source, R.id.task9_credit, "field 'task9Credit'", ImageView.class);
    target.task9Money = Utils.findRequiredViewAsType(source, R.id.task9_money, "field 'task9Money'", TextView.class);
    target.task9 = Utils.findRequiredViewAsType(source, R.id.task9, "field 'task9'", RelativeLayout.class);
    // Task10 begins the last three task blocks (10 to 12). These put Credit right after Level, as
    // task1 does, and each adds a LinearLayout and a Shengyu text. They bind neither Bianhao nor
    // v1.
    target.task10Sign = Utils.findRequiredViewAsType(source, R.id.task10_sign, "field 'task10Sign'", TextView.class);
    target.task10Head = Utils.findRequiredViewAsType(source, R.id.task10_head, "field 'task10Head'", ImageView.class);
    target.f11 = Utils.findRequiredViewAsType(source, R.id.f11, "field 'f11'", FrameLayout.class);
    target.task10Level = Utils.findRequiredViewAsType(source, R.id.task10_level, "field 'task10Level'", ImageView.class);
    target.task10Credit = Utils.findRequiredViewAsType(source, R.id.task10_credit, "field 'task10Credit'", ImageView.class);
    target.task10Title = Utils.findRequiredViewAsType(source, R.id.task10_title, "field 'task10Title'", TextView.class);
    target.task10Top = Utils.findRequiredViewAsType(source, R.id.task10_top, "field 'task10Top'", TextView.class);
    target.task10Recommend = Utils.findRequiredViewAsType(source, R.id.task10_recommend, "field 'task10Recommend'", TextView.class);
    // The l-numbered LinearLayouts continue from task1's l2: task10 takes l3, task11 takes l4 and
    // task12 takes l5. The numbering picks up at l6 in the first tiaomu child row.
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    target.task10Shengyu = Utils.findRequiredViewAsType(source, R.id.task10_shengyu, "field 'task10Shengyu'", TextView.class);
    target.task10Money = Utils.findRequiredViewAsType(source, R.id.task10_money, "field 'task10Money'", TextView.class);
    target.task10 = Utils.findRequiredViewAsType(source, R.id.task10, "field 'task10'", RelativeLayout.class);
    target.task11Sign = Utils.findRequiredViewAsType(source, R.id.task11_sign, "field 'task11Sign'", TextView.class);
    target.task11Head = Utils.findRequiredViewAsType(source, R.id.task11_head, "field 'task11Head'", ImageView.class);
    // Task11 uses frame f12, that is 11 + 1. Task12 below uses f13, the last frame in the task
    // run.
    target.f12 = Utils.findRequiredViewAsType(source, R.id.f12, "field 'f12'", FrameLayout.class);
    target.task11Level = Utils.findRequiredViewAsType(source, R.id.task11_level, "field 'task11Level'", ImageView.class);
    target.task11Credit = Utils.findRequiredViewAsType(source, R.id.task11_credit, "field 'task11Credit'", ImageView.class);
    target.task11Title = Utils.findRequiredViewAsType(source, R.id.task11_title, "field 'task11Title'", TextView.class);
    target.task11Top = Utils.findRequiredViewAsType(source, R.id.task11_top, "field 'task11Top'", TextView.class);
    target.task11Recommend = Utils.findRequiredViewAsType(source, R.id.task11_recommend, "field 'task11Recommend'", TextView.class);
    target.l4 = Utils.findRequiredViewAsType(source, R.id.l4, "field 'l4'", LinearLayout.class);
    target.task11Shengyu = Utils.findRequiredViewAsType(source, R.id.task11_shengyu, "field 'task11Shengyu'", TextView.class);
    target.task11Money = Utils.findRequiredViewAsType(source, R.id.task11_money, "field 'task11Money'", TextView.class);
    target.task11 = Utils.findRequiredViewAsType(source, R.id.task11, "field 'task11'", RelativeLayout.class);
    target.task12Sign = Utils.findRequiredViewAsType(source, R.id.task12_sign, "field 'task12Sign'", TextView.class);
    target.task12Head = Utils.findRequiredViewAsType(source, R.id.task12_head, "field 'task12Head'", ImageView.class);
    target.f13 = Utils.findRequiredViewAsType(source, R.id.f13, "field 'f13'", FrameLayout.class);
    target.task12Level = Utils.findRequiredViewAsType(source, R.id.task12_level, "field 'task12Level'", ImageView.class);
    target.task12Credit = Utils.findRequiredViewAsType(source, R.id.task12_credit, "field 'task12Credit'", ImageView.class);
    target.task12Title = Utils.findRequiredViewAsType(source, R.id.task12_title, "field 'task12Title'", TextView.class);
    target.task12Top = Utils.findRequiredViewAsType(source, R.id.task12_top, "field 'task12Top'", TextView.class);
    target.task12Recommend = Utils.findRequiredViewAsType(source, R.id.task12_recommend, "field 'task12Recommend'", TextView.class);
    target.l5 = Utils.findRequiredViewAsType(source, R.id.l5, "field 'l5'", LinearLayout.class);
    target.task12Shengyu = Utils.findRequiredViewAsType(source, R.id.task12_shengyu, "field 'task12Shengyu'", TextView.class);
    target.task12Money = Utils.findRequiredViewAsType(source, R.id.task12_money, "field 'task12Money'", TextView.class);
    target.task12 = Utils.findRequiredViewAsType(source, R.id.task12, "field 'task12'", RelativeLayout.class);
    // allTaskR1 is a single RelativeLayout bound between the last task block and the first tiaomu
    // group. It belongs to neither numbered sequence, so no numbering rule above or below applies
    // to it.
    target.allTaskR1 = Utils.findRequiredViewAsType(source, R.id.all_task_r1, "field 'allTaskR1'", RelativeLayout.class);
    // Each tiaomu group binds four group views (Head, Credit, Name, Level), then three child rows,
    // then the group's RelativeLayout. Child rows are numbered across groups: group 1 holds
    // children 1 to 3, group 2 holds 4 to 6 and group 3 holds 7 to 9. Child n therefore sits in
    // group (n + 2) / 3 using integer division; for example, child 5 gives 7 / 3 = 2.
    target.tiaomuGroupHead1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_head1, "field 'tiaomuGroupHead1'", ImageView.class);
    target.tiaomuGroupCredit1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_credit1, "field 'tiaomuGroupCredit1'", ImageView.class);
    target.tiaomuGroupName1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_name1, "field 'tiaomuGroupName1'", TextView.class);
    target.tiaomuGroupLevel1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_level1, "field 'tiaomuGroupLevel1'", ImageView.class);
    // Each child row binds Sign, Head, a FrameLayout, Level, Title, Top, Recommend, a
    // LinearLayout, Shengyu, Money and its RelativeLayout. Unlike the task rows, child rows bind
    // no Credit view.
    target.tiaomuChildTaskSign1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign1, "field 'tiaomuChildTaskSign1'", TextView.class);
    target.tiaomuChildTaskHead1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head1, "field 'tiaomuChildTaskHead1'", ImageView.class);
    // Children 1 to 3 use frames f16, f17 and f18. Children 4 to 9 use ff1 to ff6, so child n from
    // 4 upward takes ff(n − 3); child 7, for example, takes ff4.
    target.f16 = Utils.findRequiredViewAsType(source, R.id.f16, "field 'f16'", FrameLayout.class);
    target.tiaomuChildTaskLevel1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level1, "field 'tiaomuChildTaskLevel1'", ImageView.class);
    target.tiaomuChildTaskTitle1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title1, "field 'tiaomuChildTaskTitle1'", TextView.class);
    target.tiaomuChildTaskTop1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top1, "field 'tiaomuChildTaskTop1'", TextView.class);
    target.tiaomuChildTaskRecommend1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend1, "field 'tiaomuChildTaskRecommend1'", TextView.class);
    // The LinearLayouts follow the same split as the frames. Children 1 to 3 take l6, l7 and l8,
    // and children 4 to 9 take ll1 to ll6; child 9, for example, takes ll6.
    target.l6 = Utils.findRequiredViewAsType(source, R.id.l6, "field 'l6'", LinearLayout.class);
    target.tiaomuChildTaskShengyu1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu1, "field 'tiaomuChildTaskShengyu1'", TextView.class);
    target.tiaomuChildTaskMoney1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money1, "field 'tiaomuChildTaskMoney1'", TextView.class);
    target.tiaomuChildTask1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task1, "field 'tiaomuChildTask1'", RelativeLayout.class);
    target.tiaomuChildTaskSign2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign2, "field 'tiaomuChildTaskSign2'", TextView.class);
    target.tiaomuChildTaskHead2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head2, "field 'tiaomuChildTaskHead2'", ImageView.class);
    target.f17 = Utils.findRequiredViewAsType(source, R.id.f17, "field 'f17'", FrameLayout.class);
    target.tiaomuChildTaskLevel2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level2, "field 'tiaomuChildTaskLevel2'", ImageView.class);
    target.tiaomuChildTaskTitle2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title2, "field 'tiaomuChildTaskTitle2'", TextView.class);
    target.tiaomuChildTaskTop2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top2, "field 'tiaomuChildTaskTop2'", TextView.class);
    target.tiaomuChildTaskRecommend2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend2, "field 'tiaomuChildTaskRecommend2'", TextView.class);
    target.l7 = Utils.findRequiredViewAsType(source, R.id.l7, "field 'l7'", LinearLayout.class);
    target.tiaomuChildTaskShengyu2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu2, "field 'tiaomuChildTaskShengyu2'", TextView.class);
    target.tiaomuChildTaskMoney2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money2, "field 'tiaomuChildTaskMoney2'", TextView.class);
    target.tiaomuChildTask2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task2, "field 'tiaomuChildTask2'", RelativeLayout.class);
    target.tiaomuChildTaskSign3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign3, "field 'tiaomuChildTaskSign3'", TextView.class);
    target.tiaomuChildTaskHead3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head3, "field 'tiaomuChildTaskHead3'", ImageView.class);
    target.f18 = Utils.findRequiredViewAsType(source, R.id.f18, "field 'f18'", FrameLayout.class);
    target.tiaomuChildTaskLevel3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level3, "field 'tiaomuChildTaskLevel3'", ImageView.class);
    target.tiaomuChildTaskTitle3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title3, "field 'tiaomuChildTaskTitle3'", TextView.class);
    target.tiaomuChildTaskTop3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top3, "field 'tiaomuChildTaskTop3'", TextView.class);
    target.tiaomuChildTaskRecommend3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend3, "field 'tiaomuChildTaskRecommend3'", TextView.class);
    target.l8 = Utils.findRequiredViewAsType(source, R.id.l8, "field 'l8'", LinearLayout.class);
    target.tiaomuChildTaskShengyu3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu3, "field 'tiaomuChildTaskShengyu3'", TextView.class);
    target.tiaomuChildTaskMoney3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money3, "field 'tiaomuChildTaskMoney3'", TextView.class);
    target.tiaomuChildTask3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task3, "field 'tiaomuChildTask3'", RelativeLayout.class);
    // Group 1's container is bound only after its three child rows, at the end of its block.
    // Because every lookup starts from source, this placement does not depend on the children
    // being inside it.
    target.tiaomuGroupTask1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_task1, "field 'tiaomuGroupTask1'", RelativeLayout.class);
    // Group 2 repeats group 1's shape, with group views numbered 2 and child rows 4 to 6. Frames
    // and LinearLayouts switch here to the ff and ll ids.
    target.tiaomuGroupHead2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_head2, "field 'tiaomuGroupHead2'", ImageView.class);
    target.tiaomuGroupCredit2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_credit2, "field 'tiaomuGroupCredit2'", ImageView.class);
    target.tiaomuGroupName2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_name2, "field 'tiaomuGroupName2'", TextView.class);
    target.tiaomuGroupLevel2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_level2, "field 'tiaomuGroupLevel2'", ImageView.class);
    target.tiaomuChildTaskSign4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign4, "field 'tiaomuChildTaskSign4'", TextView.class);
    target.tiaomuChildTaskHead4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head4, "field 'tiaomuChildTaskHead4'", ImageView.class);
    // ff1 is child 4's frame (4 − 3 = 1). It is a different id from f1, which this class never
    // looks up.
    target.ff1 = Utils.findRequiredViewAsType(source, R.id.ff1, "field 'ff1'", FrameLayout.class);
    target.tiaomuChildTaskLevel4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level4, "field 'tiaomuChildTaskLevel4'", ImageView.class);
    target.tiaomuChildTaskTitle4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title4, "field 'tiaomuChildTaskTitle4'", TextView.class);
    target.tiaomuChildTaskTop4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top4, "field 'tiaomuChildTaskTop4'", TextView.class);
    target.tiaomuChildTaskRecommend4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend4, "field 'tiaomuChildTaskRecommend4'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tiaomuChildTaskShengyu4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu4, "field 'tiaomuChildTaskShengyu4'", TextView.class);
    target.tiaomuChildTaskMoney4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money4, "field 'tiaomuChildTaskMoney4'", TextView.class);
    target.tiaomuChildTask4 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task4, "field 'tiaomuChildTask4'", RelativeLayout.class);
    target.tiaomuChildTaskSign5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign5, "field 'tiaomuChildTaskSign5'", TextView.class);
    target.tiaomuChildTaskHead5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head5, "field 'tiaomuChildTaskHead5'", ImageView.class);
    target.ff2 = Utils.findRequiredViewAsType(source, R.id.ff2, "field 'ff2'", FrameLayout.class);
    target.tiaomuChildTaskLevel5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level5, "field 'tiaomuChildTaskLevel5'", ImageView.class);
    target.tiaomuChildTaskTitle5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title5, "field 'tiaomuChildTaskTitle5'", TextView.class);
    target.tiaomuChildTaskTop5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top5, "field 'tiaomuChildTaskTop5'", TextView.class);
    target.tiaomuChildTaskRecommend5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend5, "field 'tiaomuChildTaskRecommend5'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tiaomuChildTaskShengyu5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu5, "field 'tiaomuChildTaskShengyu5'", TextView.class);
    target.tiaomuChildTaskMoney5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money5, "field 'tiaomuChildTaskMoney5'", TextView.class);
    target.tiaomuChildTask5 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task5, "field 'tiaomuChildTask5'", RelativeLayout.class);
    target.tiaomuChildTaskSign6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign6, "field 'tiaomuChildTaskSign6'", TextView.class);
    target.tiaomuChildTaskHead6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head6, "field 'tiaomuChildTaskHead6'", ImageView.class);
    target.ff3 = Utils.findRequiredViewAsType(source, R.id.ff3, "field 'ff3'", FrameLayout.class);
    target.tiaomuChildTaskLevel6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level6, "field 'tiaomuChildTaskLevel6'", ImageView.class);
    target.tiaomuChildTaskTitle6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title6, "field 'tiaomuChildTaskTitle6'", TextView.class);
    target.tiaomuChildTaskTop6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top6, "field 'tiaomuChildTaskTop6'", TextView.class);
    target.tiaomuChildTaskRecommend6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend6, "field 'tiaomuChildTaskRecommend6'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tiaomuChildTaskShengyu6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu6, "field 'tiaomuChildTaskShengyu6'", TextView.class);
    target.tiaomuChildTaskMoney6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money6, "field 'tiaomuChildTaskMoney6'", TextView.class);
    target.tiaomuChildTask6 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task6, "field 'tiaomuChildTask6'", RelativeLayout.class);
    // Group 2's container closes its block. The next line starts group 3, whose group views are
    // numbered 3 and whose child rows are 7 to 9.
    target.tiaomuGroupTask2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_task2, "field 'tiaomuGroupTask2'", RelativeLayout.class);
    target.tiaomuGroupHead3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_head3, "field 'tiaomuGroupHead3'", ImageView.class);
    target.tiaomuGroupCredit3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_credit3, "field 'tiaomuGroupCredit3'", ImageView.class);
    target.tiaomuGroupName3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_name3, "field 'tiaomuGroupName3'", TextView.class);
    target.tiaomuGroupLevel3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_level3, "field 'tiaomuGroupLevel3'", ImageView.class);
    target.tiaomuChildTaskSign7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign7, "field 'tiaomuChildTaskSign7'", TextView.class);
    target.tiaomuChildTaskHead7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head7, "field 'tiaomuChildTaskHead7'", ImageView.class);
    // ff4 serves child 7, using the same minus-three offset as the other ff frames.
    target.ff4 = Utils.findRequiredViewAsType(source, R.id.ff4, "field 'ff4'", FrameLayout.class);
    target.tiaomuChildTaskLevel7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level7, "field 'tiaomuChildTaskLevel7'", ImageView.class);
    target.tiaomuChildTaskTitle7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title7, "field 'tiaomuChildTaskTitle7'", TextView.class);
    target.tiaomuChildTaskTop7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top7, "field 'tiaomuChildTaskTop7'", TextView.class);
    target.tiaomuChildTaskRecommend7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend7, "field 'tiaomuChildTaskRecommend7'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.tiaomuChildTaskShengyu7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu7, "field 'tiaomuChildTaskShengyu7'", TextView.class);
    target.tiaomuChildTaskMoney7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money7, "field 'tiaomuChildTaskMoney7'", TextView.class);
    target.tiaomuChildTask7 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task7, "field 'tiaomuChildTask7'", RelativeLayout.class);
    target.tiaomuChildTaskSign8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign8, "field 'tiaomuChildTaskSign8'", TextView.class);
    target.tiaomuChildTaskHead8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head8, "field 'tiaomuChildTaskHead8'", ImageView.class);
    target.ff5 = Utils.findRequiredViewAsType(source, R.id.ff5, "field 'ff5'", FrameLayout.class);
    target.tiaomuChildTaskLevel8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level8, "field 'tiaomuChildTaskLevel8'", ImageView.class);
    target.tiaomuChildTaskTitle8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title8, "field 'tiaomuChildTaskTitle8'", TextView.class);
    target.tiaomuChildTaskTop8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top8, "field 'tiaomuChildTaskTop8'", TextView.class);
    target.tiaomuChildTaskRecommend8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend8, "field 'tiaomuChildTaskRecommend8'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.tiaomuChildTaskShengyu8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu8, "field 'tiaomuChildTaskShengyu8'", TextView.class);
    target.tiaomuChildTaskMoney8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money8, "field 'tiaomuChildTaskMoney8'", TextView.class);
    target.tiaomuChildTask8 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task8, "field 'tiaomuChildTask8'", RelativeLayout.class);
    target.tiaomuChildTaskSign9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_sign9, "field 'tiaomuChildTaskSign9'", TextView.class);
    target.tiaomuChildTaskHead9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_head9, "field 'tiaomuChildTaskHead9'", ImageView.class);
    target.ff6 = Utils.findRequiredViewAsType(source, R.id.ff6, "field 'ff6'", FrameLayout.class);
    target.tiaomuChildTaskLevel9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_level9, "field 'tiaomuChildTaskLevel9'", ImageView.class);
    target.tiaomuChildTaskTitle9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_title9, "field 'tiaomuChildTaskTitle9'", TextView.class);
    target.tiaomuChildTaskTop9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_top9, "field 'tiaomuChildTaskTop9'", TextView.class);
    target.tiaomuChildTaskRecommend9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_recommend9, "field 'tiaomuChildTaskRecommend9'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.tiaomuChildTaskShengyu9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_shengyu9, "field 'tiaomuChildTaskShengyu9'", TextView.class);
    target.tiaomuChildTaskMoney9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task_money9, "field 'tiaomuChildTaskMoney9'", TextView.class);
    target.tiaomuChildTask9 = Utils.findRequiredViewAsType(source, R.id.tiaomu_child_task9, "field 'tiaomuChildTask9'", RelativeLayout.class);
    // Group 3's container is the last view of the tiaomu section. The lines after it bind views
    // that sit outside both the task blocks and the group blocks.
    target.tiaomuGroupTask3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_task3, "field 'tiaomuGroupTask3'", RelativeLayout.class);
    // A single ViewFlipper. Because the check uses a class cast, a subclass of ViewFlipper in the
    // layout would also pass, while a plain ViewAnimator or FrameLayout under this id would fail.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // Twelve FrameLayouts with ids f_level1 to f_level12. They are separate ids from the f2 to f13
    // frames in the task blocks and from the Level ImageViews, so all three kinds of view are
    // bound side by side.
    target.fLevel1 = Utils.findRequiredViewAsType(source, R.id.f_level1, "field 'fLevel1'", FrameLayout.class);
    target.fLevel2 = Utils.findRequiredViewAsType(source, R.id.f_level2, "field 'fLevel2'", FrameLayout.class);
    target.fLevel3 = Utils.findRequiredViewAsType(source, R.id.f_level3, "field 'fLevel3'", FrameLayout.class);
    target.fLevel4 = Utils.findRequiredViewAsType(source, R.id.f_level4, "field 'fLevel4'", FrameLayout.class);
    target.fLevel5 = Utils.findRequiredViewAsType(source, R.id.f_level5, "field 'fLevel5'", FrameLayout.class);
    target.fLevel6 = Utils.findRequiredViewAsType(source, R.id.f_level6, "field 'fLevel6'", FrameLayout.class);
    target.fLevel7 = Utils.findRequiredViewAsType(source, R.id.f_level7, "field 'fLevel7'", FrameLayout.class);
    target.fLevel8 = Utils.findRequiredViewAsType(source, R.id.f_level8, "field 'fLevel8'", FrameLayout.class);
    target.fLevel9 = Utils.findRequiredViewAsType(source, R.id.f_level9, "field 'fLevel9'", FrameLayout.class);
    target.fLevel10 = Utils.findRequiredViewAsType(source, R.id.f_level10, "field 'fLevel10'", FrameLayout.class);
    target.fLevel11 = Utils.findRequiredViewAsType(source, R.id.f_level11, "field 'fLevel11'", FrameLayout.class);
    target.fLevel12 = Utils.findRequiredViewAsType(source, R.id.f_level12, "field 'fLevel12'", FrameLayout.class);
    // Nine FrameLayouts, f_tiaomu_child_task_level1 to 9, numbered like the nine child rows. Each
    // has a distinct id from the tiaomu_child_task_level ImageView of the same number, so both
    // views are bound.
    target.fTiaomuChildTaskLevel1 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level1, "field 'fTiaomuChildTaskLevel1'", FrameLayout.class);
    target.fTiaomuChildTaskLevel2 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level2, "field 'fTiaomuChildTaskLevel2'", FrameLayout.class);
    target.fTiaomuChildTaskLevel3 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level3, "field 'fTiaomuChildTaskLevel3'", FrameLayout.class);
    target.fTiaomuChildTaskLevel4 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level4, "field 'fTiaomuChildTaskLevel4'", FrameLayout.class);
    target.fTiaomuChildTaskLevel5 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level5, "field 'fTiaomuChildTaskLevel5'", FrameLayout.class);
    target.fTiaomuChildTaskLevel6 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level6, "field 'fTiaomuChildTaskLevel6'", FrameLayout.class);
    target.fTiaomuChildTaskLevel7 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level7, "field 'fTiaomuChildTaskLevel7'", FrameLayout.class);
    target.fTiaomuChildTaskLevel8 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level8, "field 'fTiaomuChildTaskLevel8'", FrameLayout.class);
    target.fTiaomuChildTaskLevel9 = Utils.findRequiredViewAsType(source, R.id.f_tiaomu_child_task_level9, "field 'fTiaomuChildTaskLevel9'", FrameLayout.class);
    // Three TextViews numbered like the three tiaomu groups. They are bound here at the end rather
    // than inside their group blocks, which affects only the order in which a missing id would be
    // reported.
    target.tiaomuGroupShop1 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_shop1, "field 'tiaomuGroupShop1'", TextView.class);
    target.tiaomuGroupShop2 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_shop2, "field 'tiaomuGroupShop2'", TextView.class);
    // When this final lookup succeeds, all 281 field assignments have run and the constructor
    // returns normally. Only then does the caller receive a usable Unbinder.
    target.tiaomuGroupShop3 = Utils.findRequiredViewAsType(source, R.id.tiaomu_group_shop3, "field 'tiaomuGroupShop3'", TextView.class);
  }

  /**
   * Releases the fragment's view references so the views can be collected once nothing else holds
   * them. Valid only once per instance, and only on an instance whose constructor finished.
   */
  @Override
  public void unbind() {
    // The fragment is copied to a local so the fields can still be reached through it after
    // this.target is cleared on the following lines.
    HomeFragment target = this.target;
    // A second call finds null and throws IllegalStateException with the message "Bindings already
    // cleared.". A caller that may call unbind more than once must track that itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields are nulled, so the instance is marked spent at
    // once. The later assignments go through a non-null local and cannot throw.
    this.target = null;

    // The same 281 fields the constructor set are nulled here, in the same order. A field added to
    // the constructor but left out of this list would keep its view referenced after unbind. After
    // this runs, any read of these fields on the fragment yields null.
    target.homeBanner = null;
    target.tv1 = null;
    target.kuaixun = null;
    target.imgRank = null;
    target.imgNewtask = null;
    target.imgPartner = null;
    target.imgActivity = null;
    target.imgEarning = null;
    target.l1 = null;
    target.tvActivityTitle = null;
    target.relaGo = null;
    // Task1's block is nulled in its constructor order, including Bianhao, v1 and Shengyu, which
    // only some task rows have.
    target.task1Sign = null;
    target.task1Head = null;
    target.f2 = null;
    target.task1Level = null;
    target.task1Credit = null;
    target.task1Title = null;
    target.task1Top = null;
    target.task1Recommend = null;
    target.l2 = null;
    target.task1Bianhao = null;
    // v1 is nulled like the typed fields, even though it was bound without a class check.
    target.v1 = null;
    target.task1Shengyu = null;
    target.task1Money = null;
    target.task1 = null;
    target.task2Sign = null;
    target.task2Head = null;
    target.f3 = null;
    target.task2Level = null;
    target.task2Title = null;
    target.task2Top = null;
    target.task2Recommend = null;
    target.task2Credit = null;
    target.task2Money = null;
    target.task2 = null;
    target.task3Sign = null;
    target.task3Head = null;
    target.f4 = null;
    target.task3Level = null;
    target.task3Title = null;
    target.task3Top = null;
    target.task3Recommend = null;
    target.task3Credit = null;
    target.task3Money = null;
    target.task3 = null;
    target.task4Sign = null;
    target.task4Head = null;
    target.f5 = null;
    target.task4Level = null;
    target.task4Title = null;
    target.task4Top = null;
    target.task4Recommend = null;
    target.task4Credit = null;
    target.task4Money = null;
    target.task4 = null;
    target.task5Sign = null;
    target.task5Head = null;
    target.f6 = null;
    target.task5Level = null;
    target.task5Title = null;
    target.task5Top = null;
    target.task5Recommend = null;
    target.task5Credit = null;
    target.task5Money = null;
    target.task5 = null;
    target.task6Sign = null;
    target.task6Head = null;
    target.f7 = null;
    target.task6Level = null;
    target.task6Title = null;
    target.task6Top = null;
    target.task6Recommend = null;
    target.task6Credit = null;
    target.task6Money = null;
    target.task6 = null;
    target.task7Sign = null;
    target.task7Head = null;
    target.f8 = null;
    target.task7Level = null;
    target.task7Title = null;
    target.task7Top = null;
    target.task7Recommend = null;
    target.task7Credit = null;
    target.task7Money = null;
    target.task7 = null;
    target.task8Sign = null;
    target.task8Head = null;
    target.f9 = null;
    target.task8Level = null;
    target.task8Title = null;
    target.task8Top = null;
    target.task8Recommend = null;
    target.task8Credit = null;
    target.task8Money = null;
    target.task8 = null;
    target.task9Sign = null;
    target.task9Head = null;
    target.f10 = null;
    target.task9Level = null;
    target.task9Title = null;
    target.task9Top = null;
    target.task9Recommend = null;
    target.task9Credit = null;
    target.task9Money = null;
    target.task9 = null;
    // Tasks 10 to 12 are nulled with their extra LinearLayout and Shengyu fields, matching their
    // constructor blocks.
    target.task10Sign = null;
    target.task10Head = null;
    target.f11 = null;
    target.task10Level = null;
    target.task10Credit = null;
    target.task10Title = null;
    target.task10Top = null;
    target.task10Recommend = null;
    target.l3 = null;
    target.task10Shengyu = null;
    target.task10Money = null;
    target.task10 = null;
    target.task11Sign = null;
    target.task11Head = null;
    target.f12 = null;
    target.task11Level = null;
    target.task11Credit = null;
    target.task11Title = null;
    target.task11Top = null;
    target.task11Recommend = null;
    target.l4 = null;
    target.task11Shengyu = null;
    target.task11Money = null;
    target.task11 = null;
    target.task12Sign = null;
    target.task12Head = null;
    target.f13 = null;
    target.task12Level = null;
    target.task12Credit = null;
    target.task12Title = null;
    target.task12Top = null;
    target.task12Recommend = null;
    target.l5 = null;
    target.task12Shengyu = null;
    target.task12Money = null;
    target.task12 = null;
    // allTaskR1 is nulled between the task rows and the tiaomu groups, in the same position the
    // constructor gives it.
    target.allTaskR1 = null;
    // The three tiaomu groups are nulled in turn: group views first, then three child rows, then
    // the group container, mirroring the binding order.
    target.tiaomuGroupHead1 = null;
    target.tiaomuGroupCredit1 = null;
    target.tiaomuGroupName1 = null;
    target.tiaomuGroupLevel1 = null;
    target.tiaomuChildTaskSign1 = null;
    target.tiaomuChildTaskHead1 = null;
    target.f16 = null;
    target.tiaomuChildTaskLevel1 = null;
    target.tiaomuChildTaskTitle1 = null;
    target.tiaomuChildTaskTop1 = null;
    target.tiaomuChildTaskRecommend1 = null;
    target.l6 = null;
    target.tiaomuChildTaskShengyu1 = null;
    target.tiaomuChildTaskMoney1 = null;
    target.tiaomuChildTask1 = null;
    target.tiaomuChildTaskSign2 = null;
    target.tiaomuChildTaskHead2 = null;
    target.f17 = null;
    target.tiaomuChildTaskLevel2 = null;
    target.tiaomuChildTaskTitle2 = null;
    target.tiaomuChildTaskTop2 = null;
    target.tiaomuChildTaskRecommend2 = null;
    target.l7 = null;
    target.tiaomuChildTaskShengyu2 = null;
    target.tiaomuChildTaskMoney2 = null;
    target.tiaomuChildTask2 = null;
    target.tiaomuChildTaskSign3 = null;
    target.tiaomuChildTaskHead3 = null;
    target.f18 = null;
    target.tiaomuChildTaskLevel3 = null;
    target.tiaomuChildTaskTitle3 = null;
    target.tiaomuChildTaskTop3 = null;
    target.tiaomuChildTaskRecommend3 = null;
    target.l8 = null;
    target.tiaomuChildTaskShengyu3 = null;
    target.tiaomuChildTaskMoney3 = null;
    target.tiaomuChildTask3 = null;
    target.tiaomuGroupTask1 = null;
    target.tiaomuGroupHead2 = null;
    target.tiaomuGroupCredit2 = null;
    target.tiaomuGroupName2 = null;
    target.tiaomuGroupLevel2 = null;
    target.tiaomuChildTaskSign4 = null;
    target.tiaomuChildTaskHead4 = null;
    // Child 4's frame ff1 is cleared here, where the group 2 child rows begin.
    target.ff1 = null;
    target.tiaomuChildTaskLevel4 = null;
    target.tiaomuChildTaskTitle4 = null;
    target.tiaomuChildTaskTop4 = null;
    target.tiaomuChildTaskRecommend4 = null;
    target.ll1 = null;
    target.tiaomuChildTaskShengyu4 = null;
    target.tiaomuChildTaskMoney4 = null;
    target.tiaomuChildTask4 = null;
    target.tiaomuChildTaskSign5 = null;
    target.tiaomuChildTaskHead5 = null;
    target.ff2 = null;
    target.tiaomuChildTaskLevel5 = null;
    target.tiaomuChildTaskTitle5 = null;
    target.tiaomuChildTaskTop5 = null;
    target.tiaomuChildTaskRecommend5 = null;
    target.ll2 = null;
    target.tiaomuChildTaskShengyu5 = null;
    target.tiaomuChildTaskMoney5 = null;
    target.tiaomuChildTask5 = null;
    target.tiaomuChildTaskSign6 = null;
    target.tiaomuChildTaskHead6 = null;
    target.ff3 = null;
    target.tiaomuChildTaskLevel6 = null;
    target.tiaomuChildTaskTitle6 = null;
    target.tiaomuChildTaskTop6 = null;
    target.tiaomuChildTaskRecommend6 = null;
    target.ll3 = null;
    target.tiaomuChildTaskShengyu6 = null;
    target.tiaomuChildTaskMoney6 = null;
    target.tiaomuChildTask6 = null;
    target.tiaomuGroupTask2 = null;
    target.tiaomuGroupHead3 = null;
    target.tiaomuGroupCredit3 = null;
    target.tiaomuGroupName3 = null;
    target.tiaomuGroupLevel3 = null;
    target.tiaomuChildTaskSign7 = null;
    target.tiaomuChildTaskHead7 = null;
    target.ff4 = null;
    target.tiaomuChildTaskLevel7 = null;
    target.tiaomuChildTaskTitle7 = null;
    target.tiaomuChildTaskTop7 = null;
    target.tiaomuChildTaskRecommend7 = null;
    target.ll4 = null;
    target.tiaomuChildTaskShengyu7 = null;
    target.tiaomuChildTaskMoney7 = null;
    target.tiaomuChildTask7 = null;
    target.tiaomuChildTaskSign8 = null;
    target.tiaomuChildTaskHead8 = null;
    target.ff5 = null;
    target.tiaomuChildTaskLevel8 = null;
    target.tiaomuChildTaskTitle8 = null;
    target.tiaomuChildTaskTop8 = null;
    target.tiaomuChildTaskRecommend8 = null;
    target.ll5 = null;
    target.tiaomuChildTaskShengyu8 = null;
    target.tiaomuChildTaskMoney8 = null;
    target.tiaomuChildTask8 = null;
    target.tiaomuChildTaskSign9 = null;
    target.tiaomuChildTaskHead9 = null;
    target.ff6 = null;
    target.tiaomuChildTaskLevel9 = null;
    target.tiaomuChildTaskTitle9 = null;
    target.tiaomuChildTaskTop9 = null;
    target.tiaomuChildTaskRecommend9 = null;
    target.ll6 = null;
    target.tiaomuChildTaskShengyu9 = null;
    target.tiaomuChildTaskMoney9 = null;
    target.tiaomuChildTask9 = null;
    // Group 3's container is the last tiaomu field cleared before the flipper and the frame runs.
    target.tiaomuGroupTask3 = null;
    // The ViewFlipper reference is dropped like any other view. Nothing here stops it or changes
    // its state; it only stops being reachable through the fragment.
    target.viewFlipper = null;
    // The twelve f_level frames and then the nine child-level frames are nulled in their binding
    // order.
    target.fLevel1 = null;
    target.fLevel2 = null;
    target.fLevel3 = null;
    target.fLevel4 = null;
    target.fLevel5 = null;
    target.fLevel6 = null;
    target.fLevel7 = null;
    target.fLevel8 = null;
    target.fLevel9 = null;
    target.fLevel10 = null;
    target.fLevel11 = null;
    target.fLevel12 = null;
    target.fTiaomuChildTaskLevel1 = null;
    target.fTiaomuChildTaskLevel2 = null;
    target.fTiaomuChildTaskLevel3 = null;
    target.fTiaomuChildTaskLevel4 = null;
    target.fTiaomuChildTaskLevel5 = null;
    target.fTiaomuChildTaskLevel6 = null;
    target.fTiaomuChildTaskLevel7 = null;
    target.fTiaomuChildTaskLevel8 = null;
    target.fTiaomuChildTaskLevel9 = null;
    // The three shop TextViews are the last fields cleared. After this the fragment holds none of
    // the views this class bound, and this instance cannot bind or unbind again.
    target.tiaomuGroupShop1 = null;
    target.tiaomuGroupShop2 = null;
    target.tiaomuGroupShop3 = null;
  }
}
