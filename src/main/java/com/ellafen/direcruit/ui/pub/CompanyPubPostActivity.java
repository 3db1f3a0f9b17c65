/*
 * Runs the screen where an enterprise user fills in a job or advertisement post and either submits
 * it or saves it as a draft. The post covers a title, work type, salary, location, validity days,
 * description, fixed and video tags, and delivery areas. initUI reads the intent extras, attaches
 * listeners to every input, prefills the form from a passed VideoListEntity, and starts the
 * system-tag and validity-day loads. Listeners keep shared fields such as salary, jobType,
 * settleType, districtIds, videoTags, checkedSystemTags and timeTags in step with the widgets, and
 * the submit methods read mostly those fields. doClick validates in a fixed order, then publish
 * picks one of four submit calls from videoData, pubId, pubType and whether AdvertisementActivity
 * is on the stack. Every successful submit closes the recording, editing and pre-publish screens,
 * posts a tab event, and finishes this screen.
 */
package com.ellafen.direcruit.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.filter.MaxLengthFilter;
import com.ellafen.baselibrary.utils.filter.NoEmojiFilter;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyPubPostBinding;
import com.ellafen.direcruit.entity.DistrictInfoDTO;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.TimeTagEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.mine.company.AdvertisementActivity;
import com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.ui.work.SelectWorkTypeActivity;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.editor.EditorMediaActivity;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import annotations.NullableParam;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.PublishApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;

import event.TabSelectEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布岗位和广告
 */
public class CompanyPubPostActivity extends BaseActivity<ActivityCompanyPubPostBinding> {
    //视频标签列表
    private List<PubTagEntity> videoTags = new ArrayList<>();
    /**
     * Holds the latest VIDEO/VIDEO_CUSTOM search results. fetchTags fills it, and searchTags,
     * loadPartTimeTags and loadFullTimeTags clear it before each query.
     */
    private List<PubTagEntity> searchTags = new ArrayList<>();
    /**
     * Adapter for the horizontal strip of chosen video tags. Its data is set from videoTags, which
     * the submit methods read and which the row-tap, tag-creation and submit checks hold to at
     * most 3 entries.
     */
    private BaseRViewAdapter<PubTagEntity, BaseViewHolder> videoTagAdapter;
    /**
     * Adapter for the vertical list of search results under the tag input. Tapping a row moves
     * that tag into videoTags.
     */
    private BaseRViewAdapter<PubTagEntity, BaseViewHolder> fixedTagAdapter;
    /**
     * SYSTEM tags from the fetchTags call at the end of initUI, shown in tagFlowFirst. The checked
     * state lives on each entity's check flag.
     */
    private List<PubTagEntity> systemTags = new ArrayList<>();
    /**
     * Rebuilt from systemTags after every toggle, so its size is the checked count used for the
     * 6-tag limit. Its ids are sent as the fixed-tag list on submit.
     */
    private List<PubTagEntity> checkedSystemTags = new ArrayList<>();
    /**
     * Validity options such as "7天" or "长期". initTimeTags fills the list, the flow layout toggles
     * their flags, and getValidDays turns the checked one into a day count.
     */
    private List<TimeTagEntity> timeTags = new ArrayList<>();
    private TagAdapter<PubTagEntity> tagFlowAdapter;
    private TagAdapter<TimeTagEntity> timeFlowAdapter;
    /**
     * Only the first entry is sent: the submit methods call get(0). The picker is opened with a
     * maximum of 1 and prefill adds a single id, and the submit checks require the work-type label
     * to be filled before any submit runs.
     */
    private List<String> workTypeIds = new ArrayList<>();
    /**
     * Last list returned by the work-type picker. It is handed back to the picker on the next open
     * so the earlier choice can be shown.
     */
    private List<WorkTypeListEntity> workTypeList = new ArrayList<>();
    /**
     * Either "FULL_TIME" or "PART_TIME". It is switched by the first radio group and decides which
     * salary fields checkSalaryInput reads.
     */
    private String jobType = "FULL_TIME";
    /**
     * salary takes one of four forms: "min-max" for full-time (e.g. "3000-5000"), the part-time
     * amount text, "面议", or "". It is written by checkSalaryInput, the salary radio group and the
     * prefill. address and the region names come from the location picker result or from
     * videoData.
     */
    private String salary, address, province, city, district;
    /**
     * Coordinates from the location picker (extras "lat"/"lng", defaulting to 0) or from
     * videoData. They are sent with the job calls and the update calls.
     */
    private double latitude, longitude;
    /**
     * Either "MONTH" or "DAY", set by the settlement radio group and sent unchanged with every
     * submit.
     */
    private String settleType = "MONTH";
    /**
     * Ids of the chosen delivery districts. They are joined with commas for the advertisement
     * calls and used to pre-check entries when the area picker opens.
     */
    private List<String> districtIds = new ArrayList<>();
    /**
     * Intent extra, defaulting to 1. With 1, the salary layout is hidden, the validity presets are
     * built locally and no delivery area is required. Any other value loads the validity days from
     * the server and requires an area before publishing.
     */
    private int pubType;
    //根据视频列表中的视频进行提交的
    private VideoListEntity videoData;
    /**
     * Both come from the intent and are sent unchanged with new posts and with the
     * updateJob/updateAdvertising calls.
     */
    private String videoUrl;
    private String videoId;
    //草稿箱
    private String pubId;
    //选择的区域
    private MultiAddAddressDialog addressDialog;
    //多选区域
    private List<CityChoiceEntity> cityList;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_pub_post;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        if (ActivityStack.getInstance().hasActivity(AdvertisementActivity.class)) {
            // The title follows whether AdvertisementActivity is in the back stack. publish uses
            // the same test to send a brand-new post as an advertisement.
            getTvTitle().setText("发布广告");
        } else {
            getTvTitle().setText("发布岗位");
        }
        // emailEdit holds the post title (its empty-check toast asks for the title). Emoji are
        // filtered out here, and a watcher below cuts the title to 8 characters.
        mBinding.emailEdit.setFilters(new InputFilter[]{new NoEmojiFilter()});
        // Allows at most 20 characters. The text is sent unchanged as the last argument of every
        // submit call.
        mBinding.phoneEdit.setFilters(new InputFilter[]{new MaxLengthFilter(20)});
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoId = getIntent().getStringExtra("videoId");
        pubType = getIntent().getIntExtra("pubType", 1);
        // A non-empty pubId marks an existing draft being edited. It steers publish and picks the
        // updateJob/updateAdvertising variants that also send video fields.
        pubId = getIntent().getStringExtra("pubId");
        //时间标签adapter
        timeFlowAdapter = new TagAdapter<TimeTagEntity>(timeTags) {
            @Override
            public View getView(FlowLayout parent, int position, TimeTagEntity data) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_time,
                        mBinding.tagFlowSecond, false);
                tv.setText(data.getTime());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TimeTagEntity data) {
                // Selection is drawn from the entity's check flag, so the flag must be changed
                // before notifyDataChanged redraws the layout.
                return data.isCheck();
            }
        };
        mBinding.tagFlowSecond.setAdapter(timeFlowAdapter);
        mBinding.tagFlowSecond.setPre(false);
        mBinding.tagFlowSecond.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears focus from the salary fields first, so their focus-loss range checks run
                // before any tag state changes.
                clearInputFocus();
                // Checking a preset that was unchecked clears the custom day count in titleEdit.
                // titleEdit's watcher does the reverse and clears the presets when text is typed,
                // so only one validity source is set at a time.
                if (!timeTags.get(position).isCheck()) {
                    mBinding.titleEdit.setText("");
                }
                // Only the entity flag is flipped here. getValidDays, getCheckedTimeIndex and
                // hasTimeTagChecked all read this flag.
                timeTags.get(position).setCheck(!timeTags.get(position).isCheck());
                return false;
            }
        });
        //标签adapter
        tagFlowAdapter = new TagAdapter<PubTagEntity>(systemTags) {
            @Override
            public View getView(FlowLayout parent, int position, PubTagEntity data) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type,
                        mBinding.tagFlowFirst, false);
                tv.setText(data.getContent());
                return tv;
            }

            @Override
            public boolean setSelected(int position, PubTagEntity data) {
                return data.isCheck();
            }
        };
        mBinding.tagFlowFirst.setAdapter(tagFlowAdapter);
        mBinding.tagFlowFirst.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clearInputFocus();
                // The limit is tested before the toggle, so at 6 checked tags only an
                // already-checked tag may be tapped. Example: 6 checked plus a tap on an unchecked
                // tag gives a toast and a return, with no flag changed.
                if (checkedSystemTags.size() == 6 && !systemTags.get(position).isCheck()) {
                    ToastUtils.show("最多选择6个固定标签");
                    return false;
                }
                systemTags.get(position).setCheck(!systemTags.get(position).isCheck());
                // Rebuilding from systemTags, instead of adding or removing one entry, keeps
                // checkedSystemTags in systemTags order and free of duplicates.
                checkedSystemTags.clear();
                for (PubTagEntity tagEntity : systemTags) {
                    if (tagEntity.isCheck()) {
                        checkedSystemTags.add(tagEntity);
                    }
                }
                return false;
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The result rows are shown only while the tag input starts with "#"; the input's watcher
        // and the loaders set its visibility.
        mBinding.recyclerView.setAdapter(fixedTagAdapter = new BaseRViewAdapter<PubTagEntity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        // The 3-tag cap is tested before anything else, so at 3 tags the tap is
                        // ignored and the result list stays open.
                        if (videoTags.size() == 3) {
                            ToastUtils.show("最多选择3个视频标签");
                            return;
                        }
                        clearInputFocus();
                        //判断是否相同
                        boolean hasSame = false;
                        // Tags are compared by id. A duplicate gives a toast, closes the list and
                        // empties the input without adding anything.
                        for (PubTagEntity tagEntity : videoTags) {
                            if (TextUtils.equals(tagEntity.getId(), getItem(position).getId())) {
                                hasSame = true;
                                break;
                            }
                        }
                        if (hasSame) {
                            ToastUtils.show("已存在相同的标签");
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.addressEdit.clearFocus();
                            mBinding.addressEdit.setText("");
                            return;
                        }
                        // After the tag is added, the strip scrolls to the new last tag. Emptying
                        // the input then runs its watcher, which sees empty text and hides the
                        // list again.
                        videoTags.add(getItem(position));
                        videoTagAdapter.setData(videoTags);
                        if (videoTags.size() > 0) {
                            mBinding.photoRecyclerView.scrollToPosition(videoTags.size() - 1);
                        }
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.addressEdit.clearFocus();
                        mBinding.addressEdit.setText("");
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_pub_post_list;
            }
        });

        // The chosen tags scroll horizontally, and each add scrolls to the last index so the
        // newest tag is visible.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.photoRecyclerView.setLayoutManager(manager);
        mBinding.photoRecyclerView.setAdapter(videoTagAdapter = new BaseRViewAdapter<PubTagEntity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        // Only the clear icon reacts. The tag is removed from videoTags at once,
                        // so later count and duplicate checks see it gone. The adapter removal is
                        // posted to run after the current click has been handled, and the tag
                        // input is made visible.
                        if (view.getId() == R.id.iv_clear) {
                            videoTags.remove(position);
                            mBinding.photoRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    videoTagAdapter.remove(position);
                                }
                            });
                            mBinding.addressEdit.setVisibility(View.VISIBLE);
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.pub_post_tag;
            }
        });
        // Binds the strip to videoTags, which is still empty here. The prefill below binds it
        // again after loading the saved labels.
        videoTagAdapter.setData(videoTags);
        if (videoTags.size() > 0) {
            mBinding.photoRecyclerView.scrollToPosition(videoTags.size() - 1);
        }
        mBinding.addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text that starts with "#" searches. The limit is 9 characters, "#" plus 8:
                // for example "#abcdefghi" (10 characters) is cut to "#abcdefgh". That setText
                // runs this watcher again, and the second pass searches.
                if (!TextUtils.isEmpty(s) && s.toString().startsWith("#")) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    if (s.length() > 9) {
                        ToastUtils.show("最多输入8个字符");
                        mBinding.addressEdit.setText(s.toString().substring(0, 9));
                    } else {
                        searchTags(s.toString());
                    }
                } else if (TextUtils.isEmpty(s)) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.addressEdit.clearFocus();
                }
                // Runs after every change, including the truncation and reset calls, so the cursor
                // always ends up after the last character.
                mBinding.addressEdit.setSelection(mBinding.addressEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.addressEdit.setText("#");
                    searchTags("");
                }
            }
        });

        mBinding.addressEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard search action with non-empty text, a confirm dialog offers to
                // create the typed tag through addTagFromInput. false is returned in every case,
                // so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mBinding.addressEdit.getText())) {
                        new ConfirmDialog(getContext())
                                .setContentText("是否创建该标签？")
                                .setConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addTagFromInput();
                                    }
                                }).show();
                    }
                    return false;
                }
                return false;
            }
        });
        // On focus the input is reset to "#", the prefix the text watcher requires before it
        // searches, and the cursor is placed after it.
        mBinding.addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.addressEdit.setText("#");
                    mBinding.addressEdit.setSelection(mBinding.addressEdit.getText().length());
                }
            }
        });
        // Default choices. They are checked before any group listener is attached below, so these
        // calls trigger no listener.
        mBinding.rbFirst.setChecked(true);
        mBinding.rbFourth.setChecked(true);
        mBinding.rbSixth.setChecked(true);
        mBinding.groupFirst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Full-time shows the work-type block, hides the education block and shows
                // rbSecond; part-time does the reverse. Part-time adds the first tag returned for
                // "日结兼职" to videoTags, and full-time removes it. rbFourth is re-checked in both
                // cases.
                if (checkedId == R.id.rb_all) {
                    jobType = "FULL_TIME";
                    mBinding.workTypeLayout.setVisibility(View.VISIBLE);
                    mBinding.educationLayout.setVisibility(View.GONE);
                    mBinding.rbSecond.setVisibility(View.VISIBLE);
                    loadFullTimeTags();
                } else {
                    jobType = "PART_TIME";
                    mBinding.workTypeLayout.setVisibility(View.GONE);
                    mBinding.educationLayout.setVisibility(View.VISIBLE);
                    mBinding.rbSecond.setVisibility(View.GONE);
                    loadPartTimeTags();
                }
                mBinding.rbFourth.setChecked(true);
            }
        });
        mBinding.groupThird.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_settle_month is treated as daily settlement.
                if (checkedId == R.id.rb_settle_month) {
                    settleType = "MONTH";
                } else {
                    settleType = "DAY";
                }
            }
        });
        mBinding.groupSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_price empties salary and the part-time amount field. rb_interview sets "面议"
                // and empties both full-time fields. Clearing those fields runs the salary
                // watchers, and their checkSalaryInput calls keep "面议" unchanged.
                if (checkedId == R.id.rb_price) {
                    salary = "";
                    mBinding.remarkEdit.setText("");
                } else if (checkedId == R.id.rb_interview) {
                    salary = "面议";
                    mBinding.descEdit.setText("");
                    mBinding.extraEdit.setText("");
                }
            }
        });
        mBinding.descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke in a salary field re-runs checkSalaryInput, which rebuilds salary
                // from the fields. Its return value is ignored here; doClick reads it later.
                checkSalaryInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.extraEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSalaryInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSalaryInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 1000, e.g. "25/1000". Only the counter is updated;
                // nothing here limits the length.
                mBinding.textSecond.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.extraEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, with rbFirst checked and both fields filled, a minimum
                // (extraEdit) above the maximum (descEdit) is rejected by blanking the minimum.
                // Example: min 8000 and max 5000 gives a toast and clears 8000. Parsing goes
                // through ListUtils.toInt.
                if (!hasFocus) {
                    if (mBinding.rbFirst.isChecked() && !TextUtils.isEmpty(mBinding.descEdit.getText())
                            && !TextUtils.isEmpty(mBinding.extraEdit.getText())) {
                        if (ListUtils.toInt(mBinding.extraEdit.getText()) >
                                ListUtils.toInt(mBinding.descEdit.getText())) {
                            ToastUtils.show("最小薪资不能大于最大薪资");
                            mBinding.extraEdit.setText("");
                        }
                    }
                }
            }
        });
        mBinding.descEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirror check for the maximum: a maximum below the minimum blanks descEdit
                // instead of extraEdit.
                if (!hasFocus) {
                    if (mBinding.rbFirst.isChecked() && !TextUtils.isEmpty(mBinding.extraEdit.getText())
                            && !TextUtils.isEmpty(mBinding.descEdit.getText())) {
                        if (ListUtils.toInt(mBinding.descEdit.getText()) <
                                ListUtils.toInt(mBinding.extraEdit.getText())) {
                            ToastUtils.show("最大薪资不能小于最小薪资");
                            mBinding.descEdit.setText("");
                        }
                    }
                }
            }
        });
        mBinding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a custom day count unchecks any preset, so only one validity source is
                // sent.
                if (!TextUtils.isEmpty(s)) {
                    if (hasTimeTagChecked()) {
                        clearTimeTagChecks();
                    }
                }
                // The cap is limitDay, raised to expirationDate when effectiveFlag is "Y" and that
                // value is larger. Example: limitDay 30, flag "Y" and expirationDate 180 give a
                // max of 180. Typing 200 resets the text to "180" with a toast, and the watcher's
                // second pass finds 180 within the max and stops.
                int max = UserManager.getInstance().getLimitDay();
                //有效期
                if ("Y".equals(UserManager.getInstance().getEffectiveFlag()) && max < UserManager.getInstance().getExpirationDate()) {
                    max = UserManager.getInstance().getExpirationDate();
                }
                if (ListUtils.toInt(s.toString()) > max) {
                    mBinding.titleEdit.setText(max + "");
                    ToastUtils.show("最多不能超过" + max + "天");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Titles are cut to 8 characters and the cursor is moved to the end. Pasting 10
                // characters leaves the first 8 and shows a toast, and the second watcher pass
                // leaves them alone.
                if (!TextUtils.isEmpty(s) && s.length() > 8) {
                    mBinding.emailEdit.setText(s.toString().substring(0, 8));
                    ToastUtils.show("岗位标题长度不能超过8个字符");
                    mBinding.emailEdit.setSelection(s.toString().substring(0, 8).length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (pubType == 1) {
            mBinding.salaryLayout.setVisibility(View.GONE);
        } else {
            mBinding.salaryLayout.setVisibility(View.VISIBLE);
        }
        // Runs before videoData is assigned just below, which is why initTimeTags reads the
        // "videoData" extra itself to preselect the saved term.
        initTimeTags();
        videoData = (VideoListEntity) getIntent().getSerializableExtra("videoData");
        // The form is prefilled only when the passed entity has a non-empty recruit job or job
        // type. videoData stays assigned either way and still steers publish and the SYSTEM label
        // matching.
        if (videoData != null && (!TextUtils.isEmpty(videoData.getRecruitJob()) || !TextUtils.isEmpty(videoData.getJobType()))) {
            mBinding.setVideoEntity(videoData);
            address = videoData.getAddress();
            salary = videoData.getSalary();
            // A full-time salary other than "面议" is split on "-": "3000-5000" puts "3000" into
            // extraEdit as the minimum and "5000" into descEdit as the maximum. Any other shape
            // leaves both fields empty. Checking radios here runs the group listeners above
            // whenever the checked button actually changes.
            if (TextUtils.equals(videoData.getJobType(), "FULL_TIME")) {
                mBinding.rbFirst.setChecked(true);
                if (TextUtils.equals(salary, "面议")) {
                    mBinding.rbSecond.setChecked(true);
                } else {
                    mBinding.rbFourth.setChecked(true);
                    if (!TextUtils.isEmpty(salary)) {
                        String[] salarys = salary.split("-");
                        if (salarys.length == 2) {
                            mBinding.extraEdit.setText(salarys[0]);
                            mBinding.descEdit.setText(salarys[1]);
                        }
                    }
                }
            } else {
                // Any job type other than "FULL_TIME" takes this path, and the whole salary text
                // goes into the part-time amount field.
                mBinding.rbThird.setChecked(true);
                mBinding.remarkEdit.setText(salary);
            }
            // Both branches show the saved address. Only non-1 types also restore districtIds and
            // a space-joined area label: districts A, B and C display as "A B C".
            if (pubType == 1) {
                mBinding.textFourth.setText(videoData.getAddress());
            } else {
                mBinding.textFourth.setText(videoData.getAddress());
                districtIds.clear();
                StringBuffer districts = new StringBuffer();
                if (videoData.getDistrictInfoDTO() != null) {
                    for (DistrictInfoDTO districtInfoDTO : videoData.getDistrictInfoDTO()) {
                        districtIds.add(districtInfoDTO.getId());
                        if (videoData.getDistrictInfoDTO().indexOf(districtInfoDTO) == 0) {
                            districts.append(districtInfoDTO.getDistrict());
                        } else {
                            districts.append(" " + districtInfoDTO.getDistrict());
                        }
                    }
                    mBinding.textFirst.setText(districts.toString());
                }
            }
            // Saved VIDEO labels replace videoTags and are marked checked. Saved SYSTEM labels are
            // matched later in fetchTags, once the system tag list has arrived.
            if (videoData.getLabelsGroup() != null && videoData.getLabelsGroup().getVIDEO() != null) {
                videoTags.clear();
                for (PubTagEntity tagEntity : videoData.getLabelsGroup().getVIDEO()) {
                    tagEntity.setCheck(true);
                    videoTags.add(tagEntity);
                }
            }
            videoTagAdapter.setData(videoTags);
            if (videoTags.size() > 0) {
                mBinding.photoRecyclerView.scrollToPosition(videoTags.size() - 1);
            }
            mBinding.nameEdit.setText(videoData.getJobDescribe());
            province = videoData.getProvince();
            city = videoData.getCity();
            district = videoData.getArea();
            latitude = videoData.getLat();
            longitude = videoData.getLon();
            workTypeIds.clear();
            // The saved work id becomes the only entry, and loadWorkTypeName looks up its display
            // name for the label that the submit checks require.
            workTypeIds.add(videoData.getWorkId());
            loadWorkTypeName();
        }
        // A single "SYSTEM" type selects the system branch of fetchTags. No enterprise id is sent,
        // and the name is null because "" has no "#".
        List<String> tags = new ArrayList<>();
        tags.add("SYSTEM");
        fetchTags("", tags);
    }

    /**
     * Loads the city tree, then marks every district whose id is in districtIds, together with its
     * city and top-level entry, as checked. The multi-select dialog is created and shown on the
     * first call; later calls give it the fresh list and call onStart on it. The dialog's
     * callbacks write the display text to textFirst and replace districtIds with the chosen ids.
     */
    private void showAreaPicker() {
        FocusCityStoreCache.loadCityChoicesForActivity(this, new FocusCityStoreCache.CityChoiceCallback() {
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> cityChoices) {
                cityList = cityChoices;
                // With no earlier choice the marking loops are skipped. Each district is compared
                // against every chosen id.
                if (districtIds.size() != 0) {
                    for (CityChoiceEntity cityChoiceEntity : cityList) {
                        for (CityChoiceEntity.CListBean cListBean : cityChoiceEntity.getC_list()) {
                            for (CityChoiceEntity.CListBean.DListBean dListBean : cListBean.getD_list()) {

                                for (String id : districtIds) {
                                    if (TextUtils.equals(id, dListBean.getId())) {
                                        dListBean.setCheck(true);
                                        cListBean.setCheck(true);
                                        cityChoiceEntity.setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }
                if (addressDialog == null) {
                    addressDialog = new MultiAddAddressDialog(new MultiAddAddressDialog.AddressPickListener() {
                        @Override
                        public void onAddressSelected(String address) {
                            mBinding.textFirst.setText(address);
                        }

                        @Override
                        public void onIdsSelected(List<String> ids) {
                            // The list is replaced rather than merged, so it always matches the
                            // dialog's latest selection.
                            districtIds.clear();
                            districtIds.addAll(ids);
                        }
                    }, true);
                    addressDialog.setCityList(cityList);
                    addressDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    addressDialog.setCityList(cityList);
                    addressDialog.onStart();
                }
            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Runs when part-time is chosen. It refreshes the search list through fetchTags; that call
     * sends a null name because "日结兼职" lacks a "#". It also fetches "日结兼职" directly with the
     * enterprise id, and the first result becomes the tag to add.
     */
    private void loadPartTimeTags() {
        searchTags.clear();
        List<String> tags = new ArrayList<>();
        tags.add("VIDEO");
        tags.add("VIDEO_CUSTOM");
        fetchTags("日结兼职", tags);
        ApiServiceFactory.create(PublishApi.class).getVideoTags("日结兼职",
                tags.size() > 1 ? UserManager.getInstance().getEnterpriseId() : "", tags)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<PubTagEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<PubTagEntity>> data) {
                        if (dataListExist(data)) {
                            PubTagEntity pubTagEntity = data.getData().get(0);
                            //去重
                            for (PubTagEntity tagEntity : videoTags) {
                                if (TextUtils.equals(tagEntity.getId(), pubTagEntity.getId())) {
                                    mBinding.recyclerView.setVisibility(View.GONE);
                                    mBinding.addressEdit.clearFocus();
                                    mBinding.addressEdit.setText("");
                                    return;
                                }
                            }
                            if (videoTags.size() >= 3) {
                                return;
                            }
                            videoTags.add(pubTagEntity);
                            videoTagAdapter.setData(videoTags);
                            if (videoTags.size() > 0) {
                                mBinding.photoRecyclerView.scrollToPosition(videoTags.size() - 1);
                            }
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.addressEdit.clearFocus();
                            mBinding.addressEdit.setText("");
                        }
                    }
                });
    }

    /**
     * Runs when full-time is chosen and sends the same query as the part-time loader. The first
     * result here is removed from videoTags when present, undoing the part-time addition.
     */
    private void loadFullTimeTags() {
        searchTags.clear();
        List<String> tags = new ArrayList<>();
        tags.add("VIDEO");
        tags.add("VIDEO_CUSTOM");
        fetchTags("日结兼职", tags);
        ApiServiceFactory.create(PublishApi.class).getVideoTags("日结兼职",
                tags.size() > 1 ? UserManager.getInstance().getEnterpriseId() : "", tags)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<PubTagEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<PubTagEntity>> data) {
                        if (dataListExist(data)) {
                            PubTagEntity pubTagEntity = data.getData().get(0);
                            //去掉日结兼职
                            int index = 0;
                            boolean hasSame = false;
                            // The loop does not stop at a match, so the index of the last tag with
                            // that id is the one removed.
                            for (PubTagEntity tagEntity : videoTags) {
                                if (TextUtils.equals(tagEntity.getId(), pubTagEntity.getId())) {
                                    hasSame = true;
                                    index = videoTags.indexOf(tagEntity);
                                }
                            }
                            if (hasSame) {
                                videoTags.remove(index);
                                videoTagAdapter.setData(videoTags);
                                if (videoTags.size() > 0) {
                                    mBinding.photoRecyclerView.scrollToPosition(videoTags.size() - 1);
                                }
                            }
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.addressEdit.clearFocus();
                            mBinding.addressEdit.setText("");
                            // The tag input is shown unless exactly 3 tags remain after the
                            // removal.
                            if (videoTags.size() != 3) {
                                mBinding.addressEdit.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Unchecks every preset and redraws. It is called when a custom day count is typed into
     * titleEdit.
     */
    private void clearTimeTagChecks() {
        for (TimeTagEntity entity : timeTags) {
            entity.setCheck(false);
        }
        timeFlowAdapter.notifyDataChanged();
    }

    /**
     * Dropping focus from the salary fields fires their focus-loss min/max checks. It is called
     * before tag taps, activity results and submits so those checks finish first.
     */
    private void clearInputFocus() {
        if (mBinding.descEdit.isFocused()) {
            mBinding.descEdit.clearFocus();
        }
        if (mBinding.extraEdit.isFocused()) {
            mBinding.extraEdit.clearFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Focus is cleared even when the result is cancelled, before the result code is tested.
        clearInputFocus();
        if (resultCode != RESULT_OK) return;

        // 1001 is the work-type picker started in doClick. The loop writes each name in turn, so
        // the label ends on the last entry; with the picker capped at one choice, that is the
        // chosen type. An empty result leaves the ids cleared and the old label in place.
        if (requestCode == 1001) {
            workTypeIds.clear();
            workTypeList = (List<WorkTypeListEntity>) data.getSerializableExtra("workTypeList");
            if (workTypeList.size() > 0) {
                for (WorkTypeListEntity workTypeListEntity : workTypeList) {
                    workTypeIds.add(workTypeListEntity.getId());
                    mBinding.textSixth.setText(workTypeListEntity.getName());
                }
            }
        } else if (requestCode == 1002) {
            // 1002 is the location search. Missing coordinates default to 0, and every address
            // field is overwritten from the result.
            latitude = data.getDoubleExtra("lat", 0);
            longitude = data.getDoubleExtra("lng", 0);
            address = data.getStringExtra("address");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            mBinding.textFourth.setText(address);
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Clicks inside the utility's fast-click window are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_work_type_select) {
            Bundle bundle = new Bundle();
            // The picker is capped at one selection and receives the previous list so it can show
            // what was chosen. Its result arrives as requestCode 1001.
            bundle.putInt("SelectWorkTypeMaxCount", 1);
            bundle.putSerializable("workTypeList", (Serializable) workTypeList);
            Intent intent = new Intent(getActivity(), SelectWorkTypeActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1001);
        } else if (view.getId() == R.id.tv_location) {
            Bundle bundle = new Bundle();
            // The location search opens with isFocusCity set to true, and its result arrives as
            // requestCode 1002.
            bundle.putBoolean("isFocusCity", true);
            Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1002);
        } else if (view.getId() == R.id.tv_area) {
            showAreaPicker();
        } else if (view.getId() == R.id.tv_pub) {
            //发布
            if (!validateSalaryRange()) return;
            // Checks run in form order and stop at the first failure with a toast. The range check
            // runs before clearInputFocus, so the field still holding focus is compared while it
            // is focused.
            clearInputFocus();
            if (TextUtils.isEmpty(mBinding.emailEdit.getText())) {
                ToastUtils.show("请输入岗位标题");
                return;
            }

            if (TextUtils.isEmpty(mBinding.textSixth.getText())) {
                ToastUtils.show("请选择所属工种");
                return;
            }

            // checkSalaryInput also writes salary, so the value submitted is the one built from
            // the fields at this moment.
            if (!checkSalaryInput()) {
                ToastUtils.show("请完善薪资信息");
                return;
            }

            if (TextUtils.isEmpty(mBinding.textFourth.getText())) {
                ToastUtils.show("请输入工作地点");
                return;
            }

            // Validity is satisfied by either a typed day count or a checked preset. The submit
            // methods call getValidDays only when titleEdit is empty, so on this path a preset is
            // checked.
            if (TextUtils.isEmpty(mBinding.titleEdit.getText()) && !hasTimeTagChecked()) {
                ToastUtils.show("请选择岗位有效期");
                return;
            }

            if (TextUtils.isEmpty(mBinding.nameEdit.getText())) {
                ToastUtils.show("请输入岗位描述");
                return;
            }
            // Only non-1 pub types require a delivery area.
            if (pubType != 1) {
                if (TextUtils.isEmpty(mBinding.textFirst.getText())) {
                    ToastUtils.show("请选择投放区域");
                    return;
                }
            }
            publish(false);
        } else if (view.getId() == R.id.tv_draft) {
            //草稿
            if (!validateSalaryRange()) return;
            // Saving a draft runs the same checks as publishing, except the delivery-area check,
            // and then calls publish with true.
            clearInputFocus();
            if (TextUtils.isEmpty(mBinding.emailEdit.getText())) {
                ToastUtils.show("请输入岗位标题");
                return;
            }

            if (TextUtils.isEmpty(mBinding.textSixth.getText())) {
                ToastUtils.show("请选择所属工种");
                return;
            }

            if (!checkSalaryInput()) {
                ToastUtils.show("请完善薪资信息");
                return;
            }

            if (TextUtils.isEmpty(mBinding.textFourth.getText())) {
                ToastUtils.show("请输入工作地点");
                return;
            }

            if (TextUtils.isEmpty(mBinding.titleEdit.getText()) && !hasTimeTagChecked()) {
                ToastUtils.show("请选择岗位有效期");
                return;
            }

            if (TextUtils.isEmpty(mBinding.nameEdit.getText())) {
                ToastUtils.show("请输入岗位描述");
                return;
            }
            publish(true);
        }
    }

    /**
     * Only full-time is checked, and only against the field that currently has focus. If descEdit
     * is focused and filled, or else if extraEdit is focused and both fields are filled, a maximum
     * below the minimum blanks descEdit and returns false. Example: min 6000 and max 4000 with
     * either field focused gives a toast, clears 4000 and returns false. With neither field
     * focused it returns true, and the focus-loss listeners cover the range instead.
     */
    private boolean validateSalaryRange() {
        if (mBinding.rbFirst.isChecked()) {
            if (mBinding.descEdit.isFocused() && !TextUtils.isEmpty(mBinding.descEdit.getText())
                    && !TextUtils.isEmpty(mBinding.descEdit.getText())) {
                if (ListUtils.toInt(mBinding.descEdit.getText()) <
                        ListUtils.toInt(mBinding.extraEdit.getText())) {
                    ToastUtils.show("最大薪资不能小于最小薪资");
                    mBinding.descEdit.setText("");
                    return false;
                }
            } else {
                if (mBinding.extraEdit.isFocused() && !TextUtils.isEmpty(mBinding.extraEdit.getText())
                        && !TextUtils.isEmpty(mBinding.descEdit.getText())) {
                    if (ListUtils.toInt(mBinding.descEdit.getText()) <
                            ListUtils.toInt(mBinding.extraEdit.getText())) {
                        ToastUtils.show("最大薪资不能小于最小薪资");
                        mBinding.descEdit.setText("");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Routing. A new post (no videoData and no pubId) goes to saveAdvertisingDetail when
     * AdvertisementActivity is in the back stack, otherwise to saveJob. A draft opened by pubId
     * alone updates a job for pubType 1 and an advertisement otherwise. With videoData present,
     * releaseType "JOB" updates a job and any other value updates an advertisement.
     */
    private void publish(boolean isSaveDraft) {
        if (videoData == null && TextUtils.isEmpty(pubId)) {
            if (ActivityStack.getInstance().hasActivity(AdvertisementActivity.class)) {
                submitAdvertisement(isSaveDraft);
            } else {
                submitVideoPost(isSaveDraft);
            }
        } else {
            if (videoData == null) {
                if (pubType == 1) {
                    submitJobPost(isSaveDraft);
                } else {
                    //来自广告
                    submitVideoAdvertisement(isSaveDraft);
                }
            } else {
                if (TextUtils.equals(videoData.getReleaseType(), "JOB")) {
                    submitJobPost(isSaveDraft);
                } else {
                    //来自广告
                    submitVideoAdvertisement(isSaveDraft);
                }
            }
        }
    }

    /**
     * Builds id lists from checkedSystemTags and videoTags and refuses more than 3 video tags. It
     * then sends saveJob with the validity taken from titleEdit, or from getValidDays when
     * titleEdit is empty. The progress shown at the start is hidden here only on the tag-limit
     * exit.
     */
    private void submitVideoPost(boolean isSaveDraft) {
        showProgress("");
        List<String> checkTagsIds = new ArrayList<>();
        for (PubTagEntity entity : checkedSystemTags) {
            checkTagsIds.add(entity.getId());
        }
        List<String> videoTagIds = new ArrayList<>();
        for (PubTagEntity tagEntity : videoTags) {
            videoTagIds.add(tagEntity.getId());
        }
        if (videoTagIds.size() > 3) {
            ToastUtils.show("最多选择3个视频标签");
            hideProgress();
            return;
        }
        ApiServiceFactory.create(PublishApi.class).saveJob(address,
                province, city, district, isSaveDraft,
                TextUtils.isEmpty(mBinding.titleEdit.getText()) ? getValidDays() : ListUtils.toInt(mBinding.titleEdit.getText().toString()),
                "", "", mBinding.nameEdit.getText().toString(),
                jobType, latitude, longitude, salary, checkTagsIds, videoTagIds,
                videoUrl, videoId, workTypeIds.get(0), mBinding.emailEdit.getText().toString(), settleType, mBinding.phoneEdit.getText().toString())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ActivityStack.getInstance().finishActivityByClass(PrePubActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(AlivcSvideoRecordActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(EditorMediaActivity.class);
                        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_mine));
                        if (isSaveDraft) {
                            ToastUtils.show("已保存至我的-岗位视频草稿箱");
                        }
                        if (!isSaveDraft) EquityConsumer.consume("JOB", 1);
                        finish();
                    }
                });
    }

    /**
     * Same tag handling as submitVideoPost, but it sends the comma-joined district ids and the
     * address label text instead of coordinates. On success it consumes one "ADV" equity for a
     * real publish and shows no draft toast.
     */
    private void submitAdvertisement(boolean isSaveDraft) {
        showProgress("");
        List<String> checkTagsIds = new ArrayList<>();
        for (PubTagEntity entity : checkedSystemTags) {
            checkTagsIds.add(entity.getId());
        }
        List<String> videoTagIds = new ArrayList<>();
        for (PubTagEntity tagEntity : videoTags) {
            videoTagIds.add(tagEntity.getId());
        }
        if (videoTagIds.size() > 3) {
            ToastUtils.show("最多选择3个视频标签");
            hideProgress();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the ids with commas, e.g. ids a, b and c become "a,b,c". An empty list gives "".
        for (String dis : districtIds) {
            if (districtIds.indexOf(dis) == 0) {
                stringBuffer.append(dis);
            } else {
                stringBuffer.append("," + dis);
            }
        }
        ApiServiceFactory.create(PublishApi.class).saveAdvertisingDetail(
                stringBuffer.toString(), isSaveDraft,
                TextUtils.isEmpty(mBinding.titleEdit.getText()) ? getValidDays() : ListUtils.toInt(mBinding.titleEdit.getText().toString()),
                "", "", mBinding.nameEdit.getText().toString(),
                jobType, salary, checkTagsIds, videoTagIds,
                videoUrl, videoId, workTypeIds.get(0), mBinding.emailEdit.getText().toString(), mBinding.textFourth.getText().toString(), settleType, mBinding.phoneEdit.getText().toString())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ActivityStack.getInstance().finishActivityByClass(PrePubActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(AlivcSvideoRecordActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(EditorMediaActivity.class);
                        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_mine));
                        if (!isSaveDraft) EquityConsumer.consume("ADV", 1);
                        finish();
                    }
                });
    }

    /**
     * Updates an existing advertisement. Without a pubId, the record id is videoData's and
     * updateAdvertisingWithoutVideo is used, with no video fields. With a pubId, that id is sent
     * to updateAdvertising together with videoUrl and videoId. On success it also finishes
     * DraftPrePubActivity, then behaves like submitAdvertisement.
     */
    private void submitVideoAdvertisement(boolean isSaveDraft) {
        showProgress("");
        List<String> checkTagsIds = new ArrayList<>();
        for (PubTagEntity entity : checkedSystemTags) {
            checkTagsIds.add(entity.getId());
        }
        List<String> videoTagIds = new ArrayList<>();
        for (PubTagEntity tagEntity : videoTags) {
            videoTagIds.add(tagEntity.getId());
        }
        if (videoTagIds.size() > 3) {
            ToastUtils.show("最多选择3个视频标签");
            hideProgress();
            return;
        }
        // Same comma join as submitAdvertisement, e.g. ids a and b become "a,b".
        StringBuffer stringBuffer = new StringBuffer();
        for (String dis : districtIds) {
            if (districtIds.indexOf(dis) == 0) {
                stringBuffer.append(dis);
            } else {
                stringBuffer.append("," + dis);
            }
        }
        (TextUtils.isEmpty(pubId)
                ? ApiServiceFactory.create(ResumeJobApi.class).updateAdvertisingWithoutVideo(
                    stringBuffer.toString(), address, province,
                    city, district,
                    isSaveDraft,
                    TextUtils.isEmpty(mBinding.titleEdit.getText()) ? getValidDays() : ListUtils.toInt(mBinding.titleEdit.getText().toString()),
                    TextUtils.isEmpty(pubId) ? videoData.getId() : pubId,
                    "", mBinding.nameEdit.getText().toString(),
                    jobType, latitude, longitude, salary, checkTagsIds, videoTagIds,
                    workTypeIds.get(0), mBinding.emailEdit.getText().toString(), settleType, mBinding.phoneEdit.getText().toString())
                : ApiServiceFactory.create(ResumeJobApi.class).updateAdvertising(
                    stringBuffer.toString(), address, province,
                    city, district,
                    isSaveDraft,
                    TextUtils.isEmpty(mBinding.titleEdit.getText()) ? getValidDays() : ListUtils.toInt(mBinding.titleEdit.getText().toString()),
                    TextUtils.isEmpty(pubId) ? videoData.getId() : pubId,
                    "", mBinding.nameEdit.getText().toString(),
                    jobType, latitude, longitude, salary, checkTagsIds, videoTagIds,
                    workTypeIds.get(0), mBinding.emailEdit.getText().toString(), videoUrl, videoId, settleType,
                    mBinding.phoneEdit.getText().toString()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ActivityStack.getInstance().finishActivityByClass(PrePubActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(DraftPrePubActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(AlivcSvideoRecordActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(EditorMediaActivity.class);
                        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_mine));
                        if (!isSaveDraft) EquityConsumer.consume("ADV", 1);
                        finish();
                    }
                });
    }

    /**
     * Job counterpart of submitVideoAdvertisement. An empty pubId sends videoData's id through
     * updateJobWithoutVideo, and a pubId goes through updateJob with the video fields. Success
     * closes the same screens, including DraftPrePubActivity, shows the draft toast for drafts,
     * and consumes one "JOB" equity on publish.
     */
    private void submitJobPost(boolean isSaveDraft) {
        showProgress("");
        List<String> checkTagsIds = new ArrayList<>();
        for (PubTagEntity entity : checkedSystemTags) {
            checkTagsIds.add(entity.getId());
        }
        List<String> videoTagIds = new ArrayList<>();
        for (PubTagEntity tagEntity : videoTags) {
            videoTagIds.add(tagEntity.getId());
        }
        if (videoTagIds.size() > 3) {
            ToastUtils.show("最多选择3个视频标签");
            hideProgress();
            return;
        }
        (TextUtils.isEmpty(pubId)
                ? ApiServiceFactory.create(ResumeJobApi.class).updateJobWithoutVideo(
                    address, province, city, district, isSaveDraft,
                    TextUtils.isEmpty(mBinding.titleEdit.getText()) ? getValidDays() : ListUtils.toInt(mBinding.titleEdit.getText().toString()),
                    TextUtils.isEmpty(pubId) ? videoData.getId() : pubId,
                    "", mBinding.nameEdit.getText().toString(),
                    jobType, latitude, longitude, salary, checkTagsIds, videoTagIds,
                    workTypeIds.get(0), mBinding.emailEdit.getText().toString(), settleType, mBinding.phoneEdit.getText().toString())
                : ApiServiceFactory.create(ResumeJobApi.class).updateJob(
                    address, province, city, district, isSaveDraft,
                    TextUtils.isEmpty(mBinding.titleEdit.getText()) ? getValidDays() : ListUtils.toInt(mBinding.titleEdit.getText().toString()),
                    TextUtils.isEmpty(pubId) ? videoData.getId() : pubId,
                    "", mBinding.nameEdit.getText().toString(),
                    jobType, latitude, longitude, salary, checkTagsIds, videoTagIds,
                    workTypeIds.get(0), mBinding.emailEdit.getText().toString(), videoUrl, videoId, settleType,
                    mBinding.phoneEdit.getText().toString()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ActivityStack.getInstance().finishActivityByClass(PrePubActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(DraftPrePubActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(AlivcSvideoRecordActivity.class);
                        ActivityStack.getInstance().finishActivityByClass(EditorMediaActivity.class);
                        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_mine));
                        if (isSaveDraft) {
                            ToastUtils.show("已保存至我的-岗位视频草稿箱");
                        }
                        if (!isSaveDraft) EquityConsumer.consume("JOB", 1);
                        finish();
                    }
                });
    }

    /**
     * Returns false when a salary field required by the current job type is empty; otherwise
     * writes salary and returns true. Full-time: "3000" and "5000" give "3000-5000". Part-time:
     * the amount text as it is. When salary is "面议", neither branch runs, so it returns true and
     * keeps "面议".
     */
    private boolean checkSalaryInput() {
        if (TextUtils.equals(jobType, "FULL_TIME") && !TextUtils.equals(salary, "面议")) {
            if (!TextUtils.isEmpty(mBinding.extraEdit.getText()) &&
                    !TextUtils.isEmpty(mBinding.descEdit.getText())) {
                salary = mBinding.extraEdit.getText().toString() + "-" + mBinding.descEdit.getText().toString();
            } else {
                return false;
            }
        } else if (TextUtils.equals(jobType, "PART_TIME") && !TextUtils.equals(salary, "面议")) {
            if (!TextUtils.isEmpty(mBinding.remarkEdit.getText())) {
                salary = mBinding.remarkEdit.getText().toString();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at 3 tags, then strips the leading "#" from the input; text without "#" sends null. It
     * asks the server to create the tag. When a tag comes back, it is appended to videoTags, the
     * strip scrolls to it, the list is hidden and the input is cleared.
     */
    private void addTagFromInput() {
        if (videoTags.size() == 3) {
            ToastUtils.show("最多选择3个视频标签");
            return;
        }
        String tagName = mBinding.addressEdit.getText().toString();
        String newTags = null;
        if (tagName.startsWith("#")) {
            newTags = tagName.substring(1, tagName.length());
        }
        ApiServiceFactory.create(PublishApi.class).createEnterpriseTag(
                newTags)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PubTagEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<PubTagEntity> data) {
                        if (dataExist(data)) {
                            videoTags.add(data.getData());
                            videoTagAdapter.setData(videoTags);
                            if (videoTags.size() > 0) {
                                mBinding.photoRecyclerView.scrollToPosition(videoTags.size() - 1);
                            }
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.addressEdit.setText("");
                        }
                    }
                });
    }

    /**
     * Searches VIDEO and VIDEO_CUSTOM tags for the typed text. The two-type list makes fetchTags
     * add the enterprise id and send the results to the search list.
     */
    private void searchTags(String tagName) {
        searchTags.clear();
        List<String> tags = new ArrayList<>();
        tags.add("VIDEO");
        tags.add("VIDEO_CUSTOM");
        fetchTags(tagName, tags);
    }

    /**
     * One loader serves two lists, chosen by the number of types. More than one type is a
     * video-tag search that fills searchTags and the result list. One type is the system tag load:
     * it appends to systemTags, pre-checks saved SYSTEM labels when videoData has a recruit job,
     * and redraws tagFlowFirst. Only a "#"-prefixed name is sent, minus the "#": "#abc" becomes
     * "abc", while "" or "日结兼职" becomes null.
     */
    private void fetchTags(String tagName, List<String> tags) {
        //查询岗位标签
        String newTags = null;
        if (tagName.startsWith("#")) {
            newTags = tagName.substring(1, tagName.length());
        }
        ApiServiceFactory.create(PublishApi.class).getVideoTags(
                newTags, tags.size() > 1 ? UserManager.getInstance().getEnterpriseId() : "", tags)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<PubTagEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<PubTagEntity>> data) {
                        if (dataListExist(data)) {
                            if (tags.size() > 1) {
                                searchTags.addAll(data.getData());
                                fixedTagAdapter.setData(data.getData());
                            } else {
                                // Entries are appended, not replaced. In the code shown, initUI
                                // starts this load once.
                                systemTags.addAll(data.getData());
                                if (videoData != null) {
                                    checkedSystemTags.clear();
                                    if (!TextUtils.isEmpty(videoData.getRecruitJob())) {
                                        if (videoData.getLabelsGroup() != null && videoData.getLabelsGroup().getSYSTEM() != null) {
                                            for (PubTagEntity input : videoData.getLabelsGroup().getSYSTEM()) {
                                                for (PubTagEntity system : systemTags) {
                                                    if (TextUtils.equals(input.getId(), system.getId())) {
                                                        system.setCheck(true);
                                                        // The entity taken from videoData, not the
                                                        // systemTags one, goes into checkedSystemTags.
                                                        // Submits read only its id, and the next tag tap
                                                        // rebuilds the list from systemTags.
                                                        checkedSystemTags.add(input);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                tagFlowAdapter.notifyDataChanged();
                            }
                        } else {
                            // An empty search result hides the result list. An empty system load
                            // leaves the flow layout as it is.
                            if (tags.size() > 1) {
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Converts the checked preset into a day count. "长期" gives 365; otherwise the text before "天"
     * is parsed, e.g. "30天" gives 30. getCheckedTimeIndex returns 0 when nothing is checked, so
     * the first preset is read in that case.
     */
    private int getValidDays() {
        int index = getCheckedTimeIndex();
        if (index >= 0) {
            if ("长期".equals(timeTags.get(index).getTime())) {
                return 365;
            }
            String[] items = timeTags.get(index).getTime().split("天");
            return Integer.parseInt(items[0]);
        }
        return 7;
    }

    private boolean hasTimeTagChecked() {
        for (TimeTagEntity entity : timeTags) {
            if (entity.isCheck()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches all work types with an empty query and shows the name whose id equals the first
     * saved id. With no match, the label stays as it was.
     */
    private void loadWorkTypeName() {
        ApiServiceFactory.create(ResumeApi.class).getWorkTypes(
                "").compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<WorkTypeListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<WorkTypeListEntity>> data) {
                        for (WorkTypeListEntity workTypeListEntity : data.getData()) {
                            if (TextUtils.equals(workTypeIds.get(0), workTypeListEntity.getId())) {
                                mBinding.textSixth.setText(workTypeListEntity.getName());
                            }
                        }
                    }
                });
    }

    /**
     * Presets depend on limitDay. 10 gives [180天 when the flag is "Y", 7天]. 30, 90 and 210 give
     * [180天 when "Y", 30天, 7天]. 365 gives [长期, 180天 when "Y", 30天, 7天]. Any other value adds
     * nothing. Example: limitDay 90 with flag "N" gives 30天 and 7天.
     */
    private void initTimeTags() {
        //时间标签
        if (pubType == 1) {
            mBinding.experienceLayout.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().getLimitDay() == 10) {
                if ("Y".equals(UserManager.getInstance().getEffectiveFlag())) {
                    timeTags.add(new TimeTagEntity("180天"));
                }
                timeTags.add(new TimeTagEntity("7天"));
                timeFlowAdapter.notifyDataChanged();
            } else if (UserManager.getInstance().getLimitDay() == 30) {
                if ("Y".equals(UserManager.getInstance().getEffectiveFlag())) {
                    timeTags.add(new TimeTagEntity("180天"));
                }
                timeTags.add(new TimeTagEntity("30天"));
                timeTags.add(new TimeTagEntity("7天"));
                timeFlowAdapter.notifyDataChanged();
            } else if (UserManager.getInstance().getLimitDay() == 90) {
                if ("Y".equals(UserManager.getInstance().getEffectiveFlag())) {
                    timeTags.add(new TimeTagEntity("180天"));
                }
                timeTags.add(new TimeTagEntity("30天"));
                timeTags.add(new TimeTagEntity("7天"));
                timeFlowAdapter.notifyDataChanged();
            } else if (UserManager.getInstance().getLimitDay() == 210) {
                if ("Y".equals(UserManager.getInstance().getEffectiveFlag())) {
                    timeTags.add(new TimeTagEntity("180天"));
                }
                timeTags.add(new TimeTagEntity("30天"));
                timeTags.add(new TimeTagEntity("7天"));
                timeFlowAdapter.notifyDataChanged();
            } else if (UserManager.getInstance().getLimitDay() == 365) {
                timeTags.add(new TimeTagEntity("长期"));
                if ("Y".equals(UserManager.getInstance().getEffectiveFlag())) {
                    timeTags.add(new TimeTagEntity("180天"));
                }
                timeTags.add(new TimeTagEntity("30天"));
                timeTags.add(new TimeTagEntity("7天"));
                timeFlowAdapter.notifyDataChanged();
            }
            // The extra is read here because initUI assigns videoData only after this call. A
            // saved term matching a preset label, e.g. 30 and "30天", checks that preset; otherwise
            // the number goes into titleEdit as a custom count.
            videoData = (VideoListEntity) getIntent().getSerializableExtra("videoData");
            if (videoData != null && videoData.getEffectiveTerm() > 0) {
                boolean has = false;
                for (TimeTagEntity tagEntity : timeTags) {
                    if ((videoData.getEffectiveTerm() + "天").equals(tagEntity.getTime())) {
                        has = true;
                        tagEntity.setCheck(true);
                        timeFlowAdapter.notifyDataChanged();
                        break;
                    }
                }
                if (!has) {
                    mBinding.titleEdit.setText(String.valueOf(videoData.getEffectiveTerm()));
                }
            }
        } else {
            mBinding.experienceLayout.setVisibility(View.GONE);
            // Non-1 types get their options from the server, and each integer becomes an "N天" tag,
            // e.g. 15 becomes "15天". The layout is redrawn after each one is added.
            ApiServiceFactory.create(PublishApi.class).getAdvDays()
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<Integer>>>(this) {
                        @Override
                        public void onSuccess(BaseData<List<Integer>> listResp) {
                            if (dataListExist(listResp)) {
                                for (Integer time : listResp.getData()) {
                                    timeTags.add(new TimeTagEntity(time + "天"));
                                    timeFlowAdapter.notifyDataChanged();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns the index of the last checked preset. It returns 0 when none is checked or the list
     * is empty.
     */
    private int getCheckedTimeIndex() {
        int index = 0;
        for (TimeTagEntity entity : timeTags) {
            if (entity.isCheck()) {
                index = timeTags.indexOf(entity);
            }
        }
        return index;
    }

    /**
     * When the screen returns to the foreground, an area dialog that has already been created is
     * flagged with setResetPending(true). If the picker was never opened, this is skipped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (addressDialog != null) {
            addressDialog.setResetPending(true);
        }
    }
}
