/*
 * Searches doctors in a paged list whose requests carry three filters: the trimmed keyword, the
 * department ID and the sort order. PageListViewHelper and DoctorAdapter share mDoctors. mPanel
 * records which header's choices are open. OptionAdapter asks options() and isChosen() on every
 * bind, so a notifyDataSetChanged from showPanel rebuilds the drop-down for the current panel.
 * Picking a choice sets its filter, names it in the header, closes the panel and reloads page 1.
 * Departments load once at start and again on a pull while the list is still empty.
 */
package com.norvatec.station.onlinediagnose;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ImageUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.Department;
import com.norvatec.station.helper.net.bean.Doctor;
import com.norvatec.station.onlinediagnose.net.HttpOnlineDiagnose;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Online diagnose: the doctor search. A paged list of doctors (a pull reloads, scrolling to the
 * end loads the next page), searched by the words in the search box (the keyboard's search key)
 * and narrowed by the two headers: the sort order and the department, whose choices drop down
 * in a list over a shade. A row opens the doctor's service page (OnlineDiagnoseItemClickListener).
 */
public class OnlineDiagnoseActivity extends BaseActivity implements PageListView.OnPageLoadListener {
    /**
     * Which header's drop-down is open; PANEL_NONE hides the drop-down and its shade.
     */
    private static final int PANEL_NONE = 0;
    private static final int PANEL_SORT = 1;
    private static final int PANEL_DEPARTMENT = 2;

    PageListView mDoctorPageListView;
    EditText mSearchEditText;
    ImageView iv_back;
    ImageView popShowIndex;
    RecyclerView onlineDiagnoseRecyclerView;
    LinearLayout mOnlineDiagnoseSort;
    LinearLayout mOnlineDiagnoseSortDepartment;
    TextView mOnlineDiagnoseSort_tv;
    TextView mOnlineDiagnoseSortDepartment_tv;

    /**
     * Owns the paging over mDoctors and is asked for the next page number at the end of the list.
     */
    PageListViewHelper<Doctor.ListItem> mPageListViewHelper;

    private Unbinder mUnbinder;
    private final List<Doctor.ListItem> mDoctors = new ArrayList<>();
    private final List<Department> mDepartments = new ArrayList<>();
    /**
     * Filters sent with every page request; they start as an empty keyword, the default order and
     * no department.
     */
    private String mKeyword = "";
    /**
     * Holds the position of the chosen sort option as text, for example "2" for the third entry of
     * od_sort_orders; isChosen compares against it in the same form.
     */
    private String mOrderBy = HttpOnlineDiagnose.ORDER_DEFAULT;
    /**
     * An empty string marks "all departments", which is option 0 of the department drop-down.
     */
    private String mDepartmentID = "";
    private int mPanel = PANEL_NONE;
    /**
     * Holds no list of its own; it asks options() each time, so its contents follow mPanel.
     */
    private final OptionAdapter mOptionAdapter = new OptionAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_diagnose);
        mUnbinder = ButterKnife.bind(this);
        mPageListViewHelper = new PageListViewHelper<>(mDoctorPageListView, new DoctorAdapter(this, mDoctors), mDoctors);
        // The list shows the od_empty view whenever mDoctors has no rows.
        mDoctorPageListView.getListView().setEmptyView(findViewById(R.id.od_empty));
        mDoctorPageListView.getListView().setOnItemClickListener(new OnlineDiagnoseItemClickListener(this));
        mDoctorPageListView.setOnPageLoadListener(this);
        mSearchEditText.setOnEditorActionListener(this::onSearchAction);
        onlineDiagnoseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        onlineDiagnoseRecyclerView.setAdapter(mOptionAdapter);
        // A tap on the shade under the choices closes them.
        popShowIndex.setOnClickListener(v -> showPanel(PANEL_NONE));
        // Sets the hidden state and the unselected headers before the first paint.
        showPanel(PANEL_NONE);
        loadDepartments();
        loadPage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    void goBack() {
        finish();
    }

    /** The sort and department headers open their choices; a second tap closes them. */
    void onViewClicked(View view) {
        // Only the sort header is checked; any other view routed here counts as the department
        // header.
        int panel = view.getId() == R.id.online_diagnose_sort ? PANEL_SORT : PANEL_DEPARTMENT;
        // Tapping the open header closes it; tapping the other header switches to it, for example
        // with sort open a tap on department shows the departments.
        showPanel(mPanel == panel ? PANEL_NONE : panel);
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Accepts the keyboard's search or done action, or a hardware Enter key; for anything else
        // it returns false so the editor handles it as usual.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // A blank box clears the keyword, so the search lists doctors without one.
        mKeyword = mSearchEditText.getText().toString().trim();
        showPanel(PANEL_NONE);
        loadPage(1);
        return true;
    }

    @Override
    public void onRefreshData() {
        // Retries the departments only while there are none, which happens when the first load
        // failed or came back empty.
        if (mDepartments.isEmpty()) {
            loadDepartments();
        }
        loadPage(1);
    }

    @Override
    public void onLoadPageData() {
        int page = mPageListViewHelper.nextPage();
        if (page > 0) {
            loadPage(page);
        }
    }

    private void loadPage(final int page) {
        mDoctorPageListView.setRefreshing(true);
        new HttpClient(this, new HttpOnlineDiagnose.GetDoctors(mKeyword, mDepartmentID, mOrderBy, page,
                PageListViewHelper.PAGE_SIZE, new HttpListener<ArrayList<Doctor.ListItem>>() {
            @Override
            public void onError(int code, String msg) {
                if (!isFinishing()) {
                    mPageListViewHelper.onLoadFailed();
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(ArrayList<Doctor.ListItem> doctors) {
                if (!isFinishing()) {
                    mPageListViewHelper.onPageLoaded(page, doctors);
                }
            }
        })).start();
    }

    private void loadDepartments() {
        new HttpClient(this, new HttpOnlineDiagnose.GetDepartments(new HttpListener<ArrayList<Department>>() {
            @Override
            public void onError(int code, String msg) {
                if (!isFinishing()) {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(ArrayList<Department> departments) {
                // The list is replaced in place. If the department drop-down is already open, it
                // is shown again so the new choices appear.
                mDepartments.clear();
                if (departments != null) {
                    mDepartments.addAll(departments);
                }
                if (mPanel == PANEL_DEPARTMENT) {
                    showPanel(PANEL_DEPARTMENT);
                }
            }
        })).start();
    }

    /** Shows the choices of panel (the shade under them closes them), or hides them. */
    private void showPanel(int panel) {
        // The headers' selected state marks which one is open, and the adapter refresh below
        // redraws the choices for the new panel.
        mPanel = panel;
        int shown = panel == PANEL_NONE ? View.GONE : View.VISIBLE;
        onlineDiagnoseRecyclerView.setVisibility(shown);
        popShowIndex.setVisibility(shown);
        mOnlineDiagnoseSort.setSelected(panel == PANEL_SORT);
        mOnlineDiagnoseSortDepartment.setSelected(panel == PANEL_DEPARTMENT);
        mOptionAdapter.notifyDataSetChanged();
    }

    /** The choices of the open panel: the sort orders, or every department then each one. */
    private List<String> options() {
        // Built anew on each call; with no panel open it is empty, so the drop-down has no rows.
        List<String> options = new ArrayList<>();
        if (mPanel == PANEL_SORT) {
            for (String order : getResources().getStringArray(R.array.od_sort_orders)) {
                options.add(order);
            }
        } else if (mPanel == PANEL_DEPARTMENT) {
            options.add(getString(R.string.od_all_departments));
            for (Department department : mDepartments) {
                options.add(department.mDepartmentName);
            }
        }
        return options;
    }

    private boolean isChosen(int position) {
        if (mPanel == PANEL_SORT) {
            // With sort open, position n is chosen when mOrderBy is "n", for example position 1
            // when mOrderBy is "1".
            return String.valueOf(position).equals(mOrderBy);
        }
        // Department position 0 stands for all departments and matches an empty ID; position n
        // matches the department at n - 1, because of that leading entry.
        return position == 0 ? mDepartmentID.isEmpty() : mDepartmentID.equals(mDepartments.get(position - 1).mDepartmentID);
    }

    /** A choice: sets the sort order or the department, names it in its header and reloads. */
    private void choose(int position, String option) {
        if (mPanel == PANEL_SORT) {
            // The sort order is the choice's position as text, for example the third option gives
            // "2".
            mOrderBy = String.valueOf(position);
            mOnlineDiagnoseSort_tv.setText(option);
        } else {
            // Position 0 clears the department, and a department with a null ID is stored as ""
            // too, so it reads back as "all departments".
            mDepartmentID = position == 0 ? "" : nonNull(mDepartments.get(position - 1).mDepartmentID);
            mOnlineDiagnoseSortDepartment_tv.setText(option);
        }
        // The panel closes first, then page 1 reloads with the new filter.
        showPanel(PANEL_NONE);
        loadPage(1);
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_diagnose_option, parent, false);
            // A plain holder: the row is a single TextView that onBindViewHolder reads from
            // itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // options() is rebuilt for every bound row, and its entry at position gives the text
            // and the click target.
            final String option = options().get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(option);
            // The selected state highlights the current choice for the open panel.
            text.setSelected(isChosen(position));
            // The position is copied into a final local so the click listener keeps this row's
            // value.
            final int chosen = position;
            text.setOnClickListener(v -> choose(chosen, option));
        }

        @Override
        public int getItemCount() {
            // The count follows options(), so it is zero with no panel open and follows mPanel and
            // mDepartments otherwise.
            return options().size();
        }
    }

    /** A row a doctor: the picture, name and title, department and hospital, speciality, rating. */
    private static class DoctorAdapter extends ListItemAdapter<Doctor.ListItem> {
        DoctorAdapter(Context context, List<Doctor.ListItem> doctors) {
            super(context, doctors);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_online_doctor, parent, false);
            }
            Doctor.ListItem doctor = getItem(position);
            ImageLoader.getInstance().displayImage(doctor.mAvatar, (ImageView) convertView.findViewById(R.id.od_item_avatar),
                    ImageUtils.getCircleDisplayOptions());
            ((TextView) convertView.findViewById(R.id.od_item_name)).setText(doctor.mDoctorName);
            ((TextView) convertView.findViewById(R.id.od_item_title)).setText(doctor.mTitle);
            ((TextView) convertView.findViewById(R.id.od_item_place)).setText(
                    context.getString(R.string.od_place, nonNull(doctor.mDepartmentName), nonNull(doctor.mHospitalName)));
            ((TextView) convertView.findViewById(R.id.od_item_speciality)).setText(
                    context.getString(R.string.od_speciality, nonNull(doctor.mSpeciality)));
            ((RatingBar) convertView.findViewById(R.id.od_item_rating)).setRating(doctor.mScore);
            return convertView;
        }
    }

    /**
     * Also used by the other screens of this package to keep null out of format strings.
     */
    static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
