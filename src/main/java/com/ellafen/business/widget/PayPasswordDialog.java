/*
 * A payment-password dialog: a single EditText takes the input, and a TextWatcher mirrors its
 * length onto six dot images, clears any error look on each edit, and passes the text to
 * completeListener once it holds six characters. showError and the watcher share
 * refreshErrorState, with hasError choosing between the red error look and the grey normal look
 * for the border, divider lines and forget-password text. The dialog ignores back presses and
 * outside touches. From its own views it is closed by the close view or the forget-password text,
 * and both of these dismiss it.
 */
package com.ellafen.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellafen.business.R;

import java.util.ArrayList;
import java.util.List;

public class PayPasswordDialog extends Dialog implements View.OnClickListener {

	private ImageView pwdDot1;
	private ImageView pwdDot2;
	private ImageView pwdDot3;
	private ImageView pwdDot4;
	private ImageView pwdDot5;
	private ImageView pwdDot6;

	private TextView moneyView;
	private EditText passwordInput;
	/**
	 * Set by showError and cleared by the first text change after it, so an error look lasts only
	 * until the user edits.
	 */
	private boolean hasError;
	/**
	 * Five divider views, recoloured together with the border in refreshErrorState.
	 */
	private List<View> pwdLines;

	public PayPasswordDialog(Context context) {
		super(context, R.style.sharemall_PasswordDialog);

		initViews();
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	/**
	 * Red 0xFFC40D00 with the error message when hasError is set, grey 0xFF9A9A9A with the
	 * forget-password text otherwise. The same colour goes to every divider line and to the text.
	 */
	private void refreshErrorState()
	{
		int color;
		if(hasError) {
			findViewById(R.id.ll_pwd_border).setBackgroundResource(R.drawable.business_stroke_1dp_c40d00_solid_ff);
			getForgetPwdView().setText(getContext().getString(R.string.business_pay_pwd_error));
			color = 0xFFC40D00;
		}
		else
		{
			findViewById(R.id.ll_pwd_border).setBackgroundResource(R.drawable.business_stroke_1dp_9a9a9a_solid_ff);
			getForgetPwdView().setText(getContext().getString(R.string.business_forget_pay_pwd));
			color = 0xFF9A9A9A;
		}
		if(pwdLines != null) {
			for (View line : pwdLines) {
				line.setBackgroundColor(color);
			}
		}
		getForgetPwdView().setTextColor(color);
	}

	private void focusInput()
	{
		passwordInput.requestFocus();
		// Asks the window to keep the soft keyboard showing so digits can be typed straight into
		// the focused input.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	public void clearPassword()
	{
		// Setting empty text fires afterTextChanged with length 0, which hides all six dots.
		passwordInput.setText("");
		focusInput();
	}

	public TextView getForgetPwdView()
	{
		return findViewById(R.id.tv_forget_pwd);
	}
	void initViews()
	{
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.business_dialog_pay);

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		View dialogClose = findViewById(R.id.dialog_close);
		dialogClose.setOnClickListener(this);

		moneyView = findViewById(R.id.dialog_money);

		EditText et = findViewById(R.id.et_pwd_real);
		passwordInput = et;
		// The watcher keeps the same EditText so afterTextChanged can check its id.
		PasswordTextWatcher ptw = new PasswordTextWatcher(et);
		et.addTextChangedListener(ptw);


		pwdDot1 = findViewById(R.id.et_pwd_1);
		pwdDot2 = findViewById(R.id.et_pwd_2);
		pwdDot3 = findViewById(R.id.et_pwd_3);
		pwdDot4 = findViewById(R.id.et_pwd_4);
		pwdDot5 = findViewById(R.id.et_pwd_5);
		pwdDot6 = findViewById(R.id.et_pwd_6);

		pwdLines = new ArrayList<>();
		pwdLines.add(findViewById(R.id.pwd_line1));
		pwdLines.add(findViewById(R.id.pwd_line2));
		pwdLines.add(findViewById(R.id.pwd_line3));
		pwdLines.add(findViewById(R.id.pwd_line4));
		pwdLines.add(findViewById(R.id.pwd_line5));

		// Tapping the forget-password text only dismisses the dialog.
		getForgetPwdView().setOnClickListener(v -> onCloseClick(v));
	}

	public void showError() {
		hasError = true;
		refreshErrorState();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.dialog_close) {
			dismiss();
		}
	}

	public void setMoney(String money)
	{
		moneyView.setText(money);
	}

	//监听密码输入，更新圆点并在输满六位时回调
	private class PasswordTextWatcher implements TextWatcher {
		private EditText input;

		public PasswordTextWatcher(EditText input) {
			this.input = input;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		void updateDots(int length, ImageView ...dots)
		{
			// Hides every dot at an index not below length, so dots must hold at least six views.
			// Example: length 3 hides indexes 3 to 5 (dots four to six), and length 6 or more
			// hides none.
			for (int i = 0; i < 6; i++) {
				if (i > length - 1) {
					dots[i].setVisibility(View.INVISIBLE);
				}
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Any edit after showError restores the normal look before the dots are redrawn.
			if(hasError) {
				hasError = false;
				refreshErrorState();
			}
			// Leading and trailing whitespace is trimmed before counting, so it never shows a dot
			// or counts toward six.
			String str = s.toString().trim();
			if (input.getId() == R.id.et_pwd_real) {
				char[] pwds = str.toCharArray();
				// Shows the first min(length, 6) dots, and updateDots then hides the rest.
				for (int i = 0; i < pwds.length; i++) {
					if (i == 0) {
						pwdDot1.setVisibility(View.VISIBLE);
					} else if (i == 1) {
						pwdDot2.setVisibility(View.VISIBLE);
					} else if (i == 2) {
						pwdDot3.setVisibility(View.VISIBLE);
					} else if (i == 3) {
						pwdDot4.setVisibility(View.VISIBLE);
					} else if (i == 4) {
						pwdDot5.setVisibility(View.VISIBLE);
					} else if (i == 5) {
						pwdDot6.setVisibility(View.VISIBLE);
					}
				}
				updateDots(pwds.length, pwdDot1,pwdDot2,pwdDot3,pwdDot4,pwdDot5,pwdDot6);
				// Fires only at exactly six characters. Deleting one and retyping it fires again,
				// while a seventh character does not fire.
				if(pwds.length == 6 && completeListener != null)
					completeListener.onComplete(new String(pwds));
			}
		}
	}

	public interface OnCompleteListener
	{
		public void onComplete(String pwd);
	}

	public OnCompleteListener completeListener;

	public void setCompleteListener(OnCompleteListener completeListener) {
		this.completeListener = completeListener;
	}


}
