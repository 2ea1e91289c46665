/*
 * Shows contact details fetched from the network and turns taps into dial prompts, a live chat
 * screen or a roaming support popup. initData requests the ContactUs bean through ApiManage, and
 * the callback hands the response payload to showData. showData stores the bean in the presenter's
 * contactUs holder and fills the two columns. Listeners built in initViews and bindListeners carry
 * fixed action codes to ContactClickListener, which calls back into launchContactIntent,
 * navigateToFragment or showRoamingSupportPopup here. launchContactIntent reads the stored bean,
 * so dialing does nothing until the fetch has succeeded.
 */
package app.more.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import app.databinding.ContractOptionsBinding;
import app.ui.BaseFragment;
import app.ui2.ConfirmDialog;
import app.ui2.ConfirmPopup;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.PopupDismissListener;
import com.evnevo.afs.module.more.bean.ContactUs;
import com.evnevo.afs.module.more.contract.ContactUsPresenter;
import com.evnevo.afs.module.more.contract.ContactUsView;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import widget.TitleBar;

public class ContactUsFragment extends BaseFragment<Object, ContractOptionsBinding, ContactUsPresenter> implements ContactUsView
{

    /**
     * The popup now on screen, kept so the next call can replace it and so the link span can
     * dismiss it.
     */
    public ConfirmPopup roamingPopup;

    public TitleBar titleBar;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On success the untyped response is cast to ApiResponse of ContactUs, and only its data
        // payload reaches showData.
        ApiManage.getInstance().getContactUs(presenter.getView(), new AutoLoadingApiCallback(presenter) {
            @Override
            public void onSuccess(Object data) {
                showData(((ApiResponse<ContactUs>) data).getData());
            }
        });
    }

    @Override
    public void showData(Object data) {
                ContactUs contactUs = (ContactUs)data;
        // Storing the bean is what enables launchContactIntent; until this runs, that method
        // returns without doing anything.
        presenter.contactUs.set(contactUs);
        // The first column's left text is the hk label, a space, then getTmoPhone(); the second
        // column's right text is getHkPhone() alone. These match the numbers the columns dial,
        // code 1 and code 0.
        binding.columnFirst.setColumnLeftText(String.format("%s %s",getString(R.string.hk),contactUs.getTmoPhone()));
        binding.columnSecond.setColumnRightText(contactUs.getHkPhone());
    }

    @Override
    public void bindListeners() {

        // Both icons end up in showRoamingSupportPopup: code 3 matches its own case, and code 4
        // falls through to the default.
        binding.iconLeft.setOnClickListener(new ContactClickListener(this,3));
        binding.iconRight.setOnClickListener(new ContactClickListener(this,4));

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        titleBar = (TitleBar) findViewById(R.id.custom_title_bar);


        titleBar.setTitleText(getString(R.string.more_title_contact_us));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new BackClickListener(this));




        binding.setContract(presenter);
        // Column two dials the hk number (code 0) and column one dials the tmo number (code 1).
        // Code 2 on the content layout opens live chat, so the email branch of launchContactIntent
        // is never reached from these listeners.
        binding.columnSecond.setOnClickListener(new ContactClickListener(this,0));
        binding.columnFirst.setOnClickListener(new ContactClickListener(this,1));
        binding.contentLayout.setOnClickListener(new ContactClickListener(this,2));
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType()
    {
        return TopBarType.TitleBar;
    }

    @Override
    public ContactUsPresenter createPresenter() {
        return new ContactUsPresenter(this);
    }




    /**
     * Does nothing until the presenter holds a ContactUs bean; dials or mails the bean's values.
     * Codes other than 0 to 2 build no intent and so show no dialog.
     */
    public final void launchContactIntent(int action)
    {
        ContactUs contactUs = presenter.contactUs.get();
        if (contactUs == null)
        {
            return;
        }
        // The dialog text is the number or address the intent uses.
        String dialTarget;
        Intent intent = null;

        switch (action) {
            case 0:
                dialTarget = contactUs.getHkPhone();
                // ACTION_DIAL opens the dialer with tel: plus the number already filled in; the
                // call is only placed if the user goes on from there.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", dialTarget)));
                break;
            case 1:
                dialTarget = contactUs.getTmoPhone();
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", dialTarget)));
                break;
            case 2:
                String email = contactUs.getEmail();
                dialTarget = email;
                // Uri.fromParts builds a mailto URI from the address with no fragment, and
                // ACTION_SENDTO limits handlers to apps that accept that scheme.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", dialTarget, (String) null));
                break;
            default:
                dialTarget = "";
        }
        if (intent != null)
        {
            // The anonymous listener can capture only effectively final locals, and intent is
            // reassigned above, so a final copy is needed.
            Intent finalIntent = intent;
            // The message is the number or address itself, and the buttons are labelled from
            // bt_negative and bt_positive. Only onConfirm starts the intent; cancelling does
            // nothing.
            new ConfirmDialog(getContext(), dialTarget, getResources().getString(R.string.bt_negative), getString(R.string.bt_positive),
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(finalIntent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        }
    }







    /**
     * Builds and shows a popup at the bottom-left whose message has the support link text coloured
     * blue and made clickable. Tapping the link dismisses the popup and opens the link with
     * ACTION_VIEW.
     */
    public final void showRoamingSupportPopup()
    {
        // An earlier popup is dismissed and dropped first, so only one is on screen and the field
        // points at the popup the span will dismiss.
        if (roamingPopup != null)
        {
            roamingPopup.dismiss();
            roamingPopup = null;
        }
        final String link = getString(R.string.more_roaming_support_popup_link);
        String popupMessage = getString(R.string.more_roaming_support_popup_message);
        // The message must contain the link text exactly as written, because setSpan rejects the
        // -1 that indexOf returns otherwise. Both spans cover startIndex up to startIndex plus the
        // link length; a link found at 20 with 15 characters spans 20 to 35.
        int startIndex = popupMessage.indexOf(link);


        SpannableString spannable = new SpannableString(popupMessage);
        spannable.setSpan(new ClickableSpan()
        {
            public void onClick(View v)
            {
                // This reads the field when the link is tapped, so it dismisses whichever popup is
                // current at that moment.
                roamingPopup.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, startIndex, startIndex + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int blue = getResources().getColor(R.color.color_blue);
        spannable.setSpan(new ForegroundColorSpan(blue), startIndex, startIndex + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        roamingPopup = new ConfirmPopup(getContext(), 0, getString(R.string.more_roaming_support_popup_title), spannable, "", getString(R.string.app_ok),
                new ConfirmPopup.PopupListener()
                {
                    public void onConfirm() {}

                    public void onCancel() {}
                });

        roamingPopup.setOnDismissListener(new PopupDismissListener(this));
        setDialogAlpha(0.4F);
        // The popup is anchored to rootView at the bottom-left corner, with no x or y offset.
        roamingPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }
}
