/*
 * Opens a document screen from a title and a document URL. The static start method puts both
 * strings into the launching Intent under private keys. initUI reads them back, shows the title in
 * the base title bar and passes the URL to the layout binding's imageUrl variable.
 */
package com.ellafen.direcruit.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDocumentBinding;

public class DocumentActivity extends BaseActivity<ActivityDocumentBinding> {

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_DOCUMENTURL = "key_documentUrl";

    /**
     * Both extras are read back in initUI under these same keys, so a key changed here must change
     * there too.
     */
    public static void start(Context context, String title, String documentUrl) {
        Intent intent = new Intent(context, DocumentActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_DOCUMENTURL, documentUrl);
        context.startActivity(intent);
    }
    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_document;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText(getIntent().getStringExtra(KEY_TITLE));
        mBinding.setImageUrl(getIntent().getStringExtra(KEY_DOCUMENTURL));
    }
}
