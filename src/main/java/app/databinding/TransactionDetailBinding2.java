/*
 * Binds a TransactionDetail held in an ObservableField, plus an optional label string, onto a
 * transaction detail layout whose views are resolved once through mapBindings. Setters and the
 * field-change callback record what changed as bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later takes and clears those bits, derives texts and View
 * visibilities, and writes them to the views. Bit 0 marks the detail, bit 1 the label and bit 2 a
 * full refresh. The detail block runs when mask 0x5 matches and the label block when 0x6 matches,
 * so bit 2 drives both. Blank optional detail values hide their row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.bean.TransactionDetail;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class TransactionDetailBinding2 extends TransactionDetailBinding {

    /**
     * Tells mapBindings which array slot, 43 to 56, receives each view it finds by id, alongside
     * the views it finds by layout tag in slots 0 to 42.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fortress.sim.R.id.tv_last_update, 43);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_currency_unit, 44);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_ref_num_label, 45);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_mb_used_label, 46);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_mb_earned_label, 47);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_date_time_label, 48);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_merchant_name_label, 49);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_merchant_addr_label, 50);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_service_description_label, 51);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_merchant_url_label, 52);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_merchant_id_label, 53);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_transaction_type_label, 54);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_auth_code_label, 55);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_merchant_email_label, 56);
    }
    // views
    public final LinearLayout layoutContent;
    /**
     * The view fields below are assigned once in the private constructor from fixed slots of the
     * bindings array; each slot number must match the layout's binding order.
     */
    public final AFSTextView valueAddress;
    public final AFSTextView valueAuthCode;
    public final View dividerCurrency;
    public final RelativeLayout rowCurrency;
    public final View dividerDate;
    public final RelativeLayout rowDate;
    public final View dividerEmail;
    public final RelativeLayout rowEmail;
    public final View dividerLast;
    public final RelativeLayout rowLast;
    public final RelativeLayout rowMbEarned;
    public final RelativeLayout rowMbUsed;
    public final View dividerMerchantAddr;
    public final RelativeLayout rowMerchantAddr;
    public final AFSTextView valueMerchantEmail;
    public final View dividerMerchantId;
    public final RelativeLayout rowMerchantId;
    public final AFSTextView valueMerchantId;
    public final AFSTextView valueMerchantUrl;
    public final View dividerMerchantName;
    public final RelativeLayout rowMerchantName;
    public final View dividerService;
    public final RelativeLayout rowService;
    public final AFSTextView valueRefNumber;
    public final AFSTextView valueService;
    public final View dividerTop;
    public final View dividerType;
    public final RelativeLayout rowType;
    public final View dividerMbEarned;
    public final View dividerMbUsed;
    public final AFSTextView valueDestination;
    // dirty flag: bit 0 transactionDetail, bit 1 label, bit 2 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree into an array of 57 slots, indices 0 to 56, which the
     * private constructor casts into typed fields. The size has to stay above the highest index
     * used, 56, or the casts would run past the end.
     */
    public TransactionDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout. The count of 1 given to super is the number of observable
     * local fields, matching the single registration slot 0 that setTransactionDetail uses.
     */
    private TransactionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (AFSCustomColumnView) bindings[42]
            , (com.evnevo.afs.view.AFSTextView) bindings[55]
            , (com.evnevo.afs.view.AFSTextView) bindings[44]
            , (com.evnevo.afs.view.AFSTextView) bindings[17]
            , (com.evnevo.afs.view.AFSTextView) bindings[48]
            , (com.evnevo.afs.view.AFSTextView) bindings[7]
            , (com.evnevo.afs.view.AFSTextView) bindings[3]
            , (com.evnevo.afs.view.AFSTextView) bindings[43]
            , (com.evnevo.afs.view.AFSTextView) bindings[16]
            , (com.evnevo.afs.view.AFSTextView) bindings[47]
            , (com.evnevo.afs.view.AFSTextView) bindings[15]
            , (com.evnevo.afs.view.AFSTextView) bindings[46]
            , (com.evnevo.afs.view.AFSTextView) bindings[50]
            , (com.evnevo.afs.view.AFSTextView) bindings[56]
            , (com.evnevo.afs.view.AFSTextView) bindings[53]
            , (com.evnevo.afs.view.AFSTextView) bindings[20]
            , (com.evnevo.afs.view.AFSTextView) bindings[49]
            , (com.evnevo.afs.view.AFSTextView) bindings[52]
            , (com.evnevo.afs.view.AFSTextView) bindings[2]
            , (com.evnevo.afs.view.AFSTextView) bindings[14]
            , (com.evnevo.afs.view.AFSTextView) bindings[45]
            , (com.evnevo.afs.view.AFSTextView) bindings[51]
            , (com.evnevo.afs.view.AFSTextView) bindings[54]
            );
        // Each bound view carried a layout tag so mapBindings could find it; once the reference is
        // stored in a field, that tag is set back to null.
        this.icon.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.valueAddress = (com.evnevo.afs.view.AFSTextView) bindings[23];
        this.valueAddress.setTag(null);
        this.valueAuthCode = (com.evnevo.afs.view.AFSTextView) bindings[37];
        this.valueAuthCode.setTag(null);
        this.dividerCurrency = (android.view.View) bindings[41];
        this.dividerCurrency.setTag(null);
        this.rowCurrency = (android.widget.RelativeLayout) bindings[5];
        this.rowCurrency.setTag(null);
        this.dividerDate = (android.view.View) bindings[21];
        this.dividerDate.setTag(null);
        this.rowDate = (android.widget.RelativeLayout) bindings[22];
        this.rowDate.setTag(null);
        this.dividerEmail = (android.view.View) bindings[38];
        this.dividerEmail.setTag(null);
        this.rowEmail = (android.widget.RelativeLayout) bindings[39];
        this.rowEmail.setTag(null);
        this.dividerLast = (android.view.View) bindings[8];
        this.dividerLast.setTag(null);
        this.rowLast = (android.widget.RelativeLayout) bindings[9];
        this.rowLast.setTag(null);
        this.rowMbEarned = (android.widget.RelativeLayout) bindings[19];
        this.rowMbEarned.setTag(null);
        this.rowMbUsed = (android.widget.RelativeLayout) bindings[13];
        this.rowMbUsed.setTag(null);
        this.dividerMerchantAddr = (android.view.View) bindings[26];
        this.dividerMerchantAddr.setTag(null);
        this.rowMerchantAddr = (android.widget.RelativeLayout) bindings[27];
        this.rowMerchantAddr.setTag(null);
        this.valueMerchantEmail = (com.evnevo.afs.view.AFSTextView) bindings[40];
        this.valueMerchantEmail.setTag(null);
        this.dividerMerchantId = (android.view.View) bindings[29];
        this.dividerMerchantId.setTag(null);
        this.rowMerchantId = (android.widget.RelativeLayout) bindings[30];
        this.rowMerchantId.setTag(null);
        this.valueMerchantId = (com.evnevo.afs.view.AFSTextView) bindings[31];
        this.valueMerchantId.setTag(null);
        this.valueMerchantUrl = (com.evnevo.afs.view.AFSTextView) bindings[28];
        this.valueMerchantUrl.setTag(null);
        this.dividerMerchantName = (android.view.View) bindings[24];
        this.dividerMerchantName.setTag(null);
        this.rowMerchantName = (android.widget.RelativeLayout) bindings[25];
        this.rowMerchantName.setTag(null);
        this.dividerService = (android.view.View) bindings[32];
        this.dividerService.setTag(null);
        this.rowService = (android.widget.RelativeLayout) bindings[33];
        this.rowService.setTag(null);
        this.valueRefNumber = (com.evnevo.afs.view.AFSTextView) bindings[11];
        this.valueRefNumber.setTag(null);
        this.valueService = (com.evnevo.afs.view.AFSTextView) bindings[34];
        this.valueService.setTag(null);
        this.dividerTop = (android.view.View) bindings[4];
        this.dividerTop.setTag(null);
        this.dividerType = (android.view.View) bindings[35];
        this.dividerType.setTag(null);
        this.rowType = (android.widget.RelativeLayout) bindings[36];
        this.rowType.setTag(null);
        this.dividerMbEarned = (android.view.View) bindings[18];
        this.dividerMbEarned.setTag(null);
        this.dividerMbUsed = (android.view.View) bindings[12];
        this.dividerMbUsed.setTag(null);
        this.valueDestination = (com.evnevo.afs.view.AFSTextView) bindings[6];
        this.valueDestination.setTag(null);
        this.columnView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.refText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.extraText.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is how
        // DataBindingUtil.getBinding finds the binding for a view.
        root.setTag(com.fortress.sim.R.id.dataBinding, this);
        // Schedules the first full bind. Until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 2 alone matches both 0x5 and 0x6, so one pass
                // rewrites every view and older bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers executeBindings instead of running it here, so several setter calls
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field is 0, registered by setTransactionDetail. Any other id is ignored
        // and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionDetail((androidx.databinding.ObservableField<com.evnevo.afs.module.sim.bean.TransactionDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionDetail(androidx.databinding.ObservableField<com.evnevo.afs.module.sim.bean.TransactionDetail> TransactionDetail, int fieldId) {
        // Field id 0 is the notification an ObservableField sends when set replaces its value.
        // Returning true makes the base class request a rebind; other ids leave the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(String Label) {
        // Only the dirty bit is written under the lock. executeBindings reads mLabel after it has
        // taken the bits, so this value is never missed by the pass that the new bit triggers.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 14 is the generated property id this binding reports for the label; observers of the
        // binding see it as a label change.
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setTransactionDetail(ObservableField<TransactionDetail> TransactionDetail) {
        // Subscribes slot 0 to the new ObservableField, replacing the earlier registration, so
        // later set calls on it reach onFieldChange.
        updateRegistration(0, TransactionDetail);
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 26 is the generated property id reported for the transaction detail.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter call made while views are
            // being written sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the current variables only after taking the flags, so a value set just before the
        // snapshot is included in this pass.
        ObservableField<TransactionDetail> transactionDetail = mTransactionDetail;
        String Label = mLabel;
        String paymentType;
        String multPaymentType;
        String amoutString;
        String date;
        String cardNumHandled;
        String authCode;
        String merchantUrl;
        String merchantId;
        String usedMbPoint;
        String earnedMbPoint;
        String typeName;
        String address;
        String merchantEmail;
        String merchantName;
        String requestId;
        String destinationLabel;
        int drawable;
        boolean addressNull;
        boolean paymentTypeNull;
        boolean multPaymentTypeNull;
        boolean cardNumHandledNull;
        boolean merchantUrlNull;
        boolean merchantIdNull;
        boolean merchantEmailNull;
        boolean requestIdNull;
        boolean merchantNameNull;
        int contentVisibility;
        int wireCardVisibility;
        int destinationVisibility;

        // Detail block, entered for bit 0 (detail changed) or bit 2 (full refresh). From here on,
        // the local dirtyFlags also gains high bits that record which side of each test was taken.
        // These bits never reach mDirtyFlags, and some are read further down to decide whether a
        // string gets an emptiness check.
        if ((dirtyFlags & 0x5L) != 0) {
            TransactionDetail detail;
            // A null ObservableField and a field holding null end the same way. Every string is
            // null, drawable is 0, fup and wireCard are false, and the whole content layout ends
            // up hidden.
            if (transactionDetail != null) {
                detail = transactionDetail.get();
            } else {
                detail = null;
            }
            boolean fup;
            boolean wireCard;
            if (detail != null) {
                amoutString = detail.getAmoutString();
                address = detail.getTRAN_HIS_ADDRESS();
                date = detail.getDate();
                paymentType = detail.getPAYMENT_TYPE();
                drawable = detail.getDrawable();
                multPaymentType = detail.getMULT_PAYMENT_TYPE();
                cardNumHandled = detail.getCARD_NUM_HANDLED();
                // fup selects which of two string resources becomes valueDestination's text; the
                // string is read through that view's Resources.
                fup = detail.isFup();
                authCode = detail.getAUTHORIZATION_CODE();
                merchantUrl = detail.getTRAN_HIS_MERCHANT_URL();
                merchantId = detail.getMERCHANT_ID();
                merchantEmail = detail.getTRAN_HIS_MERCHANT_EMAIL();
                usedMbPoint = detail.getUSED_MB_POINT();
                wireCard = detail.getWireCard();
                requestId = detail.getREQUEST_ID();
                merchantName = detail.getTRAN_HIS_MERCHANT_NAME();
                earnedMbPoint = detail.getEARNED_MB_POINT();
                typeName = detail.getTypeName();
            } else {
                amoutString = null;
                address = null;
                date = null;
                paymentType = null;
                multPaymentType = null;
                cardNumHandled = null;
                authCode = null;
                merchantUrl = null;
                merchantId = null;
                merchantEmail = null;
                usedMbPoint = null;
                requestId = null;
                merchantName = null;
                earnedMbPoint = null;
                typeName = null;
                drawable = 0;
                fup = false;
                wireCard = false;
            }

            // Each condition sets one bit of a pair, the higher for true. fup sets 0x40000 or
            // 0x20000, wireCard 0x100000000 or 0x80000000, and hasDetail 0x4000000000 or
            // 0x2000000000.
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= fup ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= wireCard ? 0x100000000L : 0x80000000L;
            }
            boolean hasDetail = detail != null;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasDetail ? 0x4000000000L : 0x2000000000L;
            }
            // These null flags feed the blank tests below. A null string counts as blank without
            // any length check.
            addressNull = address == null;
            paymentTypeNull = paymentType == null;
            // A drawable of 0, including the no-detail case, later hides rowLast and its divider;
            // icon is still given resource 0.
            boolean noDrawable = drawable == 0;
            multPaymentTypeNull = multPaymentType == null;
            cardNumHandledNull = cardNumHandled == null;
            // fup ? @string/fup_transaction_zone : @string/sim_label_destination
            destinationLabel = valueDestination.getResources()
                    .getString(fup ? com.fortress.sim.R.string.fup_transaction_zone
                    : com.fortress.sim.R.string.sim_label_destination);
            merchantUrlNull = merchantUrl == null;
            merchantIdNull = merchantId == null;
            merchantEmailNull = merchantEmail == null;
            // 0 and 8 are View.VISIBLE and View.GONE. A wire-card transaction shows rowType, and
            // any other hides it along with its divider.
            wireCardVisibility = wireCard ? 0 : 8;
            requestIdNull = requestId == null;
            merchantNameNull = merchantName == null;
            // With no detail the whole content layout is GONE, whatever the row visibilities work
            // out to.
            contentVisibility = hasDetail ? 0 : 8;

            // For each string, the lower bit of its pair marks non-null; address, for example,
            // sets 0x2000 when present and 0x4000 when null. The non-null bits of address,
            // paymentType, the card number, merchantUrl, merchantId, merchantEmail, requestId and
            // merchantName decide which emptiness checks run below.
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= addressNull ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= paymentTypeNull ? 0x40000000000L : 0x20000000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= noDrawable ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= multPaymentTypeNull ? 0x4000000L : 0x2000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= cardNumHandledNull ? 0x40000000L : 0x20000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantUrlNull ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantIdNull ? 0x400000000L : 0x200000000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantEmailNull ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= requestIdNull ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantNameNull ? 0x100000000000L : 0x80000000000L;
            }
            destinationVisibility = noDrawable ? 8 : 0;
        } else {
            cardNumHandled = null;
            authCode = null;
            merchantUrl = null;
            merchantId = null;
            destinationLabel = null;
            paymentType = null;
            multPaymentType = null;
            amoutString = null;
            address = null;
            date = null;
            merchantEmail = null;
            usedMbPoint = null;
            requestId = null;
            merchantName = null;
            earnedMbPoint = null;
            typeName = null;
            contentVisibility = 0;
            addressNull = false;
            merchantUrlNull = false;
            merchantIdNull = false;
            paymentTypeNull = false;
            multPaymentTypeNull = false;
            cardNumHandledNull = false;
            merchantEmailNull = false;
            requestIdNull = false;
            merchantNameNull = false;
            drawable = 0;
            wireCardVisibility = 0;
            destinationVisibility = 0;
        }

        int labelVISIBLE;
        int labelVISIBLETVGONE;
        // Label block, entered for bit 1 (label changed) or bit 2. The two values are opposites.
        // With a null label, labelVISIBLETVGONE is GONE and labelVISIBLE is VISIBLE. With a label
        // such as "Top up" they swap: rowCurrency and dividerTop appear, while rowMerchantName,
        // its divider, dividerCurrency and columnView are hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean labelIsNull = Label == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (labelIsNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // label == null ? 8 : 0
            labelVISIBLETVGONE = labelIsNull ? 8 : 0;
            // label == null ? 0 : 8
            labelVISIBLE = labelIsNull ? 0 : 8;
        } else {
            // When only the detail changed, these zeros are computed but not applied, because the
            // writes below need mask 0x6.
            labelVISIBLETVGONE = 0;
            labelVISIBLE = 0;
        }

        // emptiness is only checked for values known to be non-null
        boolean merchantIdEmpty = (dirtyFlags & 0x200000000L) != 0 && (merchantId != null ? merchantId.length() : 0) == 0;
        // Example: a card number of "" is non-null, so bit 0x20000000 was set above, and its
        // length of 0 makes it empty. A null card number sets 0x40000000 instead, so its length is
        // never taken and the null flag alone makes it blank.
        boolean cardNumHandledEmpty = (dirtyFlags & 0x20000000L) != 0 && (cardNumHandled != null ? cardNumHandled.length() : 0) == 0;
        // The service text is multPaymentType, or paymentType when multPaymentType is null. The
        // service row's visibility depends on paymentType alone, so paymentType "" with
        // multPaymentType "Card" sets the text but leaves the row GONE.
        String paymentText = (dirtyFlags & 0x5L) != 0 ? (multPaymentTypeNull ? paymentType : multPaymentType) : null;
        boolean requestIdEmpty = (dirtyFlags & 0x80L) != 0 && (requestId != null ? requestId.length() : 0) == 0;
        boolean merchantUrlEmpty = (dirtyFlags & 0x200L) != 0 && (merchantUrl != null ? merchantUrl.length() : 0) == 0;
        boolean paymentTypeEmpty = (dirtyFlags & 0x20000000000L) != 0 && (paymentType != null ? paymentType.length() : 0) == 0;
        boolean merchantNameEmpty = (dirtyFlags & 0x80000000000L) != 0 && (merchantName != null ? merchantName.length() : 0) == 0;
        boolean merchantEmailEmpty = (dirtyFlags & 0x200000L) != 0 && (merchantEmail != null ? merchantEmail.length() : 0) == 0;
        boolean addressEmpty = (dirtyFlags & 0x2000L) != 0 && (address != null ? address.length() : 0) == 0;

        int addressVisibility;
        int paymentTypeVisibility;
        int merchantEmailVisibility;
        int merchantUrlVisibility;
        int merchantNameVisibility;
        int requestIdVisibility;
        int cardNumHandledVisibility;
        int merchantIdVisibility;
        // A value is blank when null or empty, and a blank value hides its row. For example, a
        // null merchantEmail gives merchantEmailBlank true and visibility 8, while "a" gives 0.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean requestIdBlank = requestIdNull || requestIdEmpty;
            boolean merchantUrlBlank = merchantUrlNull || merchantUrlEmpty;
            boolean addressBlank = addressNull || addressEmpty;
            boolean merchantEmailBlank = merchantEmailNull || merchantEmailEmpty;
            boolean cardNumHandledBlank = cardNumHandledNull || cardNumHandledEmpty;
            boolean merchantIdBlank = merchantIdNull || merchantIdEmpty;
            boolean paymentTypeBlank = paymentTypeNull || paymentTypeEmpty;
            boolean merchantNameBlank = merchantNameNull || merchantNameEmpty;
            // The blank outcomes are also recorded as bit pairs in the local flags, the higher bit
            // for blank; requestId, for example, sets 0x400000000000 when blank and 0x200000000000
            // when present.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= requestIdBlank ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantUrlBlank ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= addressBlank ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantEmailBlank ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= cardNumHandledBlank ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantIdBlank ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= paymentTypeBlank ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= merchantNameBlank ? 0x1000000L : 0x800000L;
            }
            addressVisibility = addressBlank ? 8 : 0;
            paymentTypeVisibility = paymentTypeBlank ? 8 : 0;
            merchantEmailVisibility = merchantEmailBlank ? 8 : 0;
            merchantUrlVisibility = merchantUrlBlank ? 8 : 0;
            merchantNameVisibility = merchantNameBlank ? 8 : 0;
            requestIdVisibility = requestIdBlank ? 8 : 0;
            cardNumHandledVisibility = cardNumHandledBlank ? 8 : 0;
            merchantIdVisibility = merchantIdBlank ? 8 : 0;
        } else {
            merchantUrlVisibility = 0;
            paymentTypeVisibility = 0;
            merchantNameVisibility = 0;
            addressVisibility = 0;
            cardNumHandledVisibility = 0;
            merchantIdVisibility = 0;
            requestIdVisibility = 0;
            merchantEmailVisibility = 0;
        }

        // Writes the detail-driven state; in this block each divider gets the same visibility as
        // its row. Several rows take their visibility from a field other than their name:
        // rowMbUsed follows requestId, rowMbEarned follows merchantName, rowDate follows address,
        // rowMerchantAddr follows merchantUrl, rowType follows wireCard and rowLast follows the
        // drawable. Change a pairing here, not by the view's name.
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setImageResource(drawable);
            this.layoutContent.setVisibility(contentVisibility);
            TextBindingAdapter.setText(this.valueRefNumber, cardNumHandled);
            this.valueRefNumber.setVisibility(cardNumHandledVisibility);
            this.dividerMbUsed.setVisibility(requestIdVisibility);
            this.rowMbUsed.setVisibility(requestIdVisibility);
            this.dividerMbEarned.setVisibility(merchantNameVisibility);
            this.rowMbEarned.setVisibility(merchantNameVisibility);
            this.dividerDate.setVisibility(addressVisibility);
            this.rowDate.setVisibility(addressVisibility);
            TextBindingAdapter.setText(this.valueAddress, address);
            this.dividerMerchantAddr.setVisibility(merchantUrlVisibility);
            this.rowMerchantAddr.setVisibility(merchantUrlVisibility);
            TextBindingAdapter.setText(this.valueMerchantUrl, merchantUrl);
            this.dividerMerchantId.setVisibility(merchantIdVisibility);
            this.rowMerchantId.setVisibility(merchantIdVisibility);
            TextBindingAdapter.setText(this.valueMerchantId, merchantId);
            this.dividerService.setVisibility(paymentTypeVisibility);
            this.rowService.setVisibility(paymentTypeVisibility);
            TextBindingAdapter.setText(this.valueService, paymentText);
            this.dividerType.setVisibility(wireCardVisibility);
            this.rowType.setVisibility(wireCardVisibility);
            TextBindingAdapter.setText(this.valueAuthCode, authCode);
            this.dividerEmail.setVisibility(merchantEmailVisibility);
            this.rowEmail.setVisibility(merchantEmailVisibility);
            TextBindingAdapter.setText(this.valueMerchantEmail, merchantEmail);
            TextBindingAdapter.setText(this.valueDestination, destinationLabel);
            this.dividerLast.setVisibility(destinationVisibility);
            this.rowLast.setVisibility(destinationVisibility);
            // These header texts go to views held by the superclass: titleText gets the date,
            // dateText the amount string, refText the earned points and statusText the used
            // points.
            TextBindingAdapter.setText(this.titleText, date);
            TextBindingAdapter.setText(this.dateText, amoutString);
            TextBindingAdapter.setText(this.refText, earnedMbPoint);
            TextBindingAdapter.setText(this.statusText, usedMbPoint);
            TextBindingAdapter.setText(this.remarkText, merchantName);
            TextBindingAdapter.setText(this.extraText, typeName);
            TextBindingAdapter.setText(this.noteText, requestId);
        }
        // Label-driven writes. rowCurrency gets the opposite visibility from dividerCurrency, and
        // amountText shows the label itself, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerMerchantName.setVisibility(labelVISIBLE);
            this.rowMerchantName.setVisibility(labelVISIBLE);
            this.dividerTop.setVisibility(labelVISIBLETVGONE);
            this.dividerCurrency.setVisibility(labelVISIBLE);
            this.rowCurrency.setVisibility(labelVISIBLETVGONE);
            this.columnView.setVisibility(labelVISIBLE);
            TextBindingAdapter.setText(this.amountText, Label);
        }
    }

}
