/*
 * Builds and fills the single header row of the home list: the date and weekday, a greeting with
 * the user's nickname, seven face-part buttons, a pager of the user's training plans and a
 * horizontal list of recommended lesson packages. The delegate itself holds the shared state.
 * Plans and course are set on its public fields and read when the header binds, and
 * updateTrainingState pushes plans into the shared PlanAdapter and moves the pager. Taps in the
 * header flow back through HomeClickListener to onItemClick or to the customize and VIP screens.
 * The last bound binding is kept in a field, which can be passed to updateTrainingState when plans
 * change after binding.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextScope;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;
import com.solnevik.facialyoga.AppConstants;
import com.solnevik.facialyoga.databinding.ItemHomeHeaderBinding;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.language.LanguageManager;
import com.solnevik.facialyoga.page.home.HomePageTransformer;
import com.solnevik.facialyoga.page.home.TextEllipsizeLayoutListener;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.login.model.UserInfoModel;
import com.solnevik.facialyoga.page.main.model.LessonPackage;
import com.solnevik.facialyoga.page.main.model.RecommendCourse;
import com.solnevik.facialyoga.page.main.model.UserPlanItem;
import com.solnevik.facialyoga.utils.preference.SharedPrefs;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.collections.EmptyList;

public final class HomeHeaderDelegate extends ItemViewDelegate<HomeHeaderItem, RecyclerView.ViewHolder> {

    /**
     * Context that HomeClickListener uses to start the customize and VIP screens.
     */
    public final Context context;

    /**
     * Source of the recommended lesson packages. It is read only during bind, so a new value shows
     * only after the header is rebound.
     */
    public RecommendCourse course;

    /**
     * Recreated on every bind, so it only holds the packages from the latest bind.
     */
    public MultiTypeAdapter courseAdapter;

    /**
     * Created once and registered into each new courseAdapter, so the click callback set in the
     * constructor survives rebinds.
     */
    public final CourseBigCoverAdapter courseDelegate;

    /**
     * True until the first bind adds status-bar padding. It lives on the delegate, not the holder,
     * so the padding is added once even if several holders bind.
     */
    public boolean firstBind;

    public ItemHomeHeaderBinding binding;

    /**
     * Receives the face-part key from HomeClickListener for codes 0 to 6. While it is null, those
     * taps do nothing.
     */
    public Function1<? super String, kotlin.Unit> onItemClick;

    /**
     * One adapter shared by every bind. updateTrainingState replaces its list and notifies it.
     */
    public final PlanAdapter planAdapter;

    /**
     * Training plans read by updateTrainingState, which treats null and empty lists in different
     * ways.
     */
    public List<UserPlanItem> plans;

    /**
     * Sets up the course delegate's click callback before any bind, so packages can be tapped in
     * the very first list built.
     */
    public HomeHeaderDelegate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.firstBind = true;
        CourseBigCoverAdapter courseBigCoverAdapter = new CourseBigCoverAdapter();
        this.courseDelegate = courseBigCoverAdapter;
        courseBigCoverAdapter.clickCallback = new HomeHeaderDelegateClickListener(this);
        this.planAdapter = new PlanAdapter();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, HomeHeaderItem o) {
        HomeHeaderViewHolder holder = (HomeHeaderViewHolder) viewHolder;
        HomeHeaderItem item = (HomeHeaderItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemHomeHeaderBinding binding = holder.binding;
        // Keeps up to two plan pages on each side of the current one built and attached.
        binding.vp2Trainjindu.setOffscreenPageLimit(2);
        if (holder.owner.firstBind) {
            ConstraintLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "container");
            com.bumptech.glide.ViewHelpers.addStatusBarPadding(container);
            holder.owner.firstBind = false;
        }
        // The same PlanAdapter is set again on each bind, so plans already pushed by
        // updateTrainingState stay visible.
        binding.vp2Trainjindu.setAdapter(holder.owner.planAdapter);
        binding.vp2Trainjindu.setPageTransformer(new HomePageTransformer(holder, 1));
        TextView tvDate = binding.tvDate;
        // Chinese languages get the "M月dd日" pattern, e.g. 3月05日. All others get a short month in
        // the app's language, e.g. Mar.05. The date is taken at bind time, so it changes only when
        // the header is rebound.
        String languageTag = LanguageManager.normalizeLanguageTag(((LanguageManager) LanguageManager.instance.getValue()).languageCode);
        boolean isChinese = kotlin.text.StringsKt.startsWith(languageTag, "zh-", false);
        Date date = new Date();
        String dateDisplay = (isChinese ? new SimpleDateFormat("M月dd日", Locale.CHINESE) : new SimpleDateFormat("MMM.dd", Locale.forLanguageTag(languageTag))).format(date);
        Intrinsics.checkNotNullExpressionValue(dateDisplay, "format(...)");
        tvDate.setText(dateDisplay);
        TextView tvWeek = binding.tvWeek;
        String str;
        // Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The default branch
        // leaves the weekday blank.
        switch (Calendar.getInstance().get(7)) {
            case 1:
                str = LanguageHolder.strings.sunday;
                break;
            case 2:
                str = LanguageHolder.strings.monday;
                break;
            case 3:
                str = LanguageHolder.strings.tuesday;
                break;
            case 4:
                str = LanguageHolder.strings.wednesday;
                break;
            case 5:
                str = LanguageHolder.strings.thursday;
                break;
            case 6:
                str = LanguageHolder.strings.friday;
                break;
            case 7:
                str = LanguageHolder.strings.saturday;
                break;
            default:
                str = "";
                break;
        }
        tvWeek.setText(str);
        // Codes 0 to 6 here must stay in step with the part keys in HomeClickListener's switch.
        binding.imageForehead.setOnClickListener(new HomeClickListener(holder.owner, 0));
        binding.imageCheck.setOnClickListener(new HomeClickListener(holder.owner, 1));
        binding.imageEyes.setOnClickListener(new HomeClickListener(holder.owner, 2));
        binding.imageMouth.setOnClickListener(new HomeClickListener(holder.owner, 3));
        binding.imageNeck.setOnClickListener(new HomeClickListener(holder.owner, 4));
        binding.imageJawline.setOnClickListener(new HomeClickListener(holder.owner, 5));
        binding.imageNose.setOnClickListener(new HomeClickListener(holder.owner, 6));
        binding.tvForehead.setText(LanguageHolder.strings.forehead);
        binding.tvCheck.setText(LanguageHolder.strings.check);
        binding.tvEyes.setText(LanguageHolder.strings.eyes);
        binding.tvMouth.setText(LanguageHolder.strings.mouth);
        binding.tvNeck.setText(LanguageHolder.strings.neck);
        binding.tvJawline.setText(LanguageHolder.strings.jawline);
        binding.tvNose.setText(LanguageHolder.strings.nose);
        binding.tvTrainingTitle.setText(LanguageHolder.strings.trainingTitle);
        // The plus sign is added in code, not taken from the localized string.
        binding.tvGetPlan.setText(LanguageHolder.strings.getPlan + " +");
        binding.tvCourse.setText(LanguageHolder.strings.course);
        binding.tvHello.getText().toString();
        TextView textView = binding.tvHello;
        // The greeting is "Hi," plus the nickname and a fixed suffix. With no user info or a null
        // nickname, it shows only "Hi," and the suffix.
        StringBuilder sb = new StringBuilder("Hi,");
        UserInfoModel userInfoModel = AccountManager.userInfo;
        String nickName = "";
        if (userInfoModel != null) {
            String name = userInfoModel.getNickName();
            if (name != null) {
                nickName = name;
            }
        }
        textView.setText(sb.append(nickName).append("~\ud83d\udc40").toString());
        TextView tvHello = binding.tvHello;
        Intrinsics.checkNotNullExpressionValue(tvHello, "tvHello");
        TextEllipsizeLayoutListener listener = new TextEllipsizeLayoutListener(tvHello, ContextScope.dpToPx(100), 1);
        tvHello.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // This runs before this.binding is assigned at the end of bind, so it works on the
        // binding passed in.
        holder.owner.updateTrainingState(binding);
        HomeHeaderDelegate owner = holder.owner;
        // Assigned to the field and kept in a local in one step, so the register and setAdapter
        // calls below work on the same new instance.
        MultiTypeAdapter multiTypeAdapter = owner.courseAdapter = new MultiTypeAdapter();
        CourseBigCoverAdapter delegate = owner.courseDelegate;
        Intrinsics.checkNotNull(delegate);
        multiTypeAdapter.register(LessonPackage.class, delegate);
        RecyclerView recyclerView = binding.recomendCourse;
        recyclerView.setAdapter(holder.owner.courseAdapter);
        // Orientation 0 is horizontal, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        // One decoration only, so the offsets do not add up on every rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CourseItemDecoration());
        }
        HomeHeaderDelegate owner2 = holder.owner;
        MultiTypeAdapter courseAdapter = owner2.courseAdapter;
        if (courseAdapter != null) {
            RecommendCourse course = owner2.course;
            List lessonPackages;
            // A missing course or package list falls back to an empty list, so the adapter never
            // gets a null list.
            if (course == null || (lessonPackages = course.getLessonPackage()) == null) {
                lessonPackages = EmptyList.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(lessonPackages, "<set-?>");
            courseAdapter.setItems(lessonPackages);
        }
        RecyclerView.Adapter adapter = holder.owner.courseAdapter;
        if (adapter != null) {
            RecommendCourse course = holder.owner.course;
            List<LessonPackage> lessonPackages;
            int size;
            if (course != null && (lessonPackages = course.getLessonPackage()) != null) {
                size = lessonPackages.size();
            } else {
                size = 0;
            }
            // Inserts are announced from index 0 for the full count. For example, 3 packages
            // notify positions 0 to 2, and with no course the count is 0.
            adapter.notifyItemRangeInserted(0, size);
        }
        // Code 7 falls to the default branch of HomeClickListener, the re-customize path.
        binding.tvGetPlan.setOnClickListener(new HomeClickListener(holder.owner, 7));
        // Stored last, after every view of this binding has been set up.
        this.binding = binding;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHomeHeaderBinding binding = ItemHomeHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HomeHeaderViewHolder(this, binding);
    }

    /**
     * A null argument does nothing. Null plans and an empty list set a 20dp top margin on the
     * passed binding. A non-empty list sets -20dp on the passed binding, fills the pager,
     * picks the page and stores the current plan in prefs.
     */
    public final void updateTrainingState(ItemHomeHeaderBinding binding) {
        View tvGetPlan;
        if (binding == null) {
            return;
        }
        // While plans is null, the margin is set here, and the rest of the method then does
        // nothing.
        if (this.plans == null && (tvGetPlan = binding.tvGetPlan) != null) {
            ViewGroup.LayoutParams lp = tvGetPlan.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams){
                ((ViewGroup.MarginLayoutParams) lp).topMargin = ContextScope.dpToPx(20);
            }
        }
        List<UserPlanItem> it = this.plans;
        if (it != null) {
            if (!it.isEmpty()) {
                ViewGroup.LayoutParams lp2 = binding.tvGetPlan.getLayoutParams();
                if (lp2 instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams) lp2).topMargin = -ContextScope.dpToPx(20);
                }
                PlanAdapter planAdapter = this.planAdapter;
                if (planAdapter != null) {
                    planAdapter.plans = it;
                    planAdapter.notifyDataSetChanged();
                }
                int lastFinish = -1;
                // The list is scanned backward: previous() returns an element and moves the cursor
                // before it, so nextIndex() is that element's index. For example, in 4 plans where
                // only plan 2 is complete, previous() yields plans 3 then 2, and nextIndex() gives
                // 2.
                ListIterator<UserPlanItem> finishIterator = it.listIterator(it.size());
                while (true) {
                    if (!finishIterator.hasPrevious()) {
                        break;
                    }
                    // Only Boolean.TRUE counts. A null or false trainComplete is passed over.
                    if (Intrinsics.areEqual(finishIterator.previous().getTrainComplete(), Boolean.TRUE)) {
                        lastFinish = finishIterator.nextIndex();
                        break;
                    }
                }
                int lastTrain = -1;
                // The same backward scan, this time for the last plan whose training flag is TRUE,
                // leaving -1 if there is none.
                ListIterator<UserPlanItem> trainIterator = it.listIterator(it.size());
                while (true) {
                    if (!trainIterator.hasPrevious()) {
                        break;
                    }
                    if (Intrinsics.areEqual(trainIterator.previous().getTraining(), Boolean.TRUE)) {
                        lastTrain = trainIterator.nextIndex();
                        break;
                    }
                }
                // start at the plan in training unless the last plan is already complete
                ViewPager2 viewPager2 = binding.vp2Trainjindu;
                int currentIndex = 0;
                // Example with 4 plans: if plan 3 is complete, the pager starts at 0. If plan 2 is
                // training and plan 3 is not complete, it starts at 2.
                // With no plan in training (lastTrain -1) the pager stays at 0.
                if (lastFinish != it.size() - 1 && lastTrain >= 0) {
                    currentIndex = lastTrain;
                }
                // The plan saved below is the one at this page index.
                viewPager2.setCurrentItem(currentIndex);
                // The id is saved only when present, and commit writes it before this method
                // returns.
                Number packageIdValue = it.get(currentIndex).getId();
                if (packageIdValue != null) {
                    int packageId = packageIdValue.intValue();
                    String KEY_PACKAGE_ID = "key_package_id";
                    SharedPreferences.Editor editor = SharedPrefs.editor;
                    if (editor != null) {
                        editor = editor.putInt(KEY_PACKAGE_ID, packageId);
                        if (editor != null) {
                            editor.commit();
                        }
                    }
                }
                // The title is saved when the same plan has an id, and a null title is stored as
                // an empty string.
                Number titleIdValue = it.get(currentIndex).getId();
                if (titleIdValue != null) {
                    String KEY_LESSON_TITLE = "key_lesson_title";
                    String title = it.get(currentIndex).getTitle();
                    SharedPrefs.saveString(KEY_LESSON_TITLE, title == null ? "" : title);
                }
            } else {
                // An empty list gets the same 20dp margin as null plans, but the pager adapter
                // keeps its old list.
                ViewGroup.LayoutParams lp3 = null;
                if ((tvGetPlan = binding.tvGetPlan) != null) {
                    lp3 = tvGetPlan.getLayoutParams();
                }
                if (lp3 instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams) lp3).topMargin = ContextScope.dpToPx(20);
                }
            }
        }
    }
}
