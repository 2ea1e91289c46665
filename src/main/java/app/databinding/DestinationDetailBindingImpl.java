/*
 * Binds a destination detail screen to a presenter and a DestinationInfo. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values the set bits cover, and writes only the
 * views those values feed. The presenter's checking and processing flags drive the title and
 * subtitle visibility and the two expand icon levels. Clicks on those icons flip the same flags,
 * which returns through onFieldChange into another rebind. DestinationInfo supplies the texts, the
 * cover image and the choice between the discount and the standard price layout.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import imagebinding.ImageBindingAdapter;
import adapters.TextBindingAdapter;

import com.fortress.sim.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DestinationDetailBindingImpl extends DestinationDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Gives each view ID its slot in the array built by mapBindings; these views are found by ID
     * rather than by a binding tag, in slots 23 to 33.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.status_bar_view, 23);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 24);
        VIEWS_WITH_IDS.put(R.id.appBarLayoutHeightView, 25);
        VIEWS_WITH_IDS.put(R.id.heightView, 26);
        VIEWS_WITH_IDS.put(R.id.nsv_scroll_view, 27);
        VIEWS_WITH_IDS.put(R.id.localPackageButtonLayout, 28);
        VIEWS_WITH_IDS.put(R.id.dataButton, 29);
        VIEWS_WITH_IDS.put(R.id.voiceButton, 30);
        VIEWS_WITH_IDS.put(R.id.detail_remarks_content, 31);
        VIEWS_WITH_IDS.put(R.id.submitButtonLayout, 32);
        VIEWS_WITH_IDS.put(R.id.submitButton, 33);
    }

    // views
    public final View standardPriceView;
    public final LinearLayout buttonLayout;
    public final ImageView expandIconLeft;
    public final ImageView expandIconRight;
    public final AFSTextView titlePrimaryText;
    public final AFSTextView titleSecondaryText;
    public final AFSTextView dataUsageText;
    public final AFSTextView validUntilText;
    public final AFSTextView zoneText;
    public final View separator;
    public final AFSTextView notesText;
    public final AFSTextView planNameText;
    public final AFSTextView validUntilValueText;
    public final AFSTextView priceValueText;
    public final AFSTextView priceUnitText;
    public final AFSTextView destinationText;
    // listeners
    public final View.OnClickListener onFirstToggleClick;
    /**
     * Both click listeners are created once in the constructor and are attached to the expand
     * icons only on a full rebind.
     */
    public final View.OnClickListener onSecondToggleClick;

    /**
     * Bits: 0x1 processing changed, 0x2 valid-until observable changed, 0x4 discount end-time
     * observable changed, 0x8 checking changed, 0x10 presenter replaced, 0x20 destination info
     * replaced, 0x80 full rebind. Higher bits are set only on executeBindings' local copy, to
     * record which branch a value took. The field starts at -1, so every bit counts as dirty until
     * invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public DestinationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 34-slot array. Slot 0 is the root, slots 23 to 33 are the views
        // looked up by the IDs above, and the remaining slots hold the views marked in the layout
        // for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, VIEWS_WITH_IDS));
    }

    private DestinationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one for each case in onFieldChange; the
        // parent receives its views by slot index.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[24]
                , (View) bindings[25]
                , (AFSTextView) bindings[13]
                , (AFSTextView) bindings[15]
                , (AFSTextView) bindings[29]
                , (AFSTextView) bindings[5]
                , (HtmlTextView) bindings[22]
                , (HtmlTextView) bindings[31]
                , (View) bindings[26]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[28]
                , (NestedScrollView) bindings[27]
                , (View) bindings[23]
                , (AFSMaterialButton) bindings[33]
                , (LinearLayout) bindings[32]
                , (AFSTextView) bindings[30]
        );
        // Clears the tags that were used to locate the bound views, so they do not stay on the
        // views.
        this.discountText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionHtml.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.standardPriceView = (View) bindings[10];
        this.standardPriceView.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[11];
        this.buttonLayout.setTag(null);
        this.expandIconLeft = (ImageView) bindings[12];
        this.expandIconLeft.setTag(null);
        this.expandIconRight = (ImageView) bindings[14];
        this.expandIconRight.setTag(null);
        this.titlePrimaryText = (AFSTextView) bindings[16];
        this.titlePrimaryText.setTag(null);
        this.titleSecondaryText = (AFSTextView) bindings[17];
        this.titleSecondaryText.setTag(null);
        this.dataUsageText = (AFSTextView) bindings[18];
        this.dataUsageText.setTag(null);
        this.validUntilText = (AFSTextView) bindings[19];
        this.validUntilText.setTag(null);
        this.zoneText = (AFSTextView) bindings[2];
        this.zoneText.setTag(null);
        this.separator = (View) bindings[20];
        this.separator.setTag(null);
        this.notesText = (AFSTextView) bindings[21];
        this.notesText.setTag(null);
        this.planNameText = (AFSTextView) bindings[3];
        this.planNameText.setTag(null);
        this.validUntilValueText = (AFSTextView) bindings[4];
        this.validUntilValueText.setTag(null);
        this.priceValueText = (AFSTextView) bindings[6];
        this.priceValueText.setTag(null);
        this.priceUnitText = (AFSTextView) bindings[7];
        this.priceUnitText.setTag(null);
        this.destinationText = (AFSTextView) bindings[9];
        this.destinationText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from its view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onFirstToggleClick = new ClickHandler(this, 1);
        // The ids 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        this.onSecondToggleClick = new ClickHandler(this, 2);
        // Runs last, after every field is assigned, so the first executeBindings sees a complete
        // object and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask that leads to a view update, so
            // this bit alone forces a full bind.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.destination.DestinationDetailPresenter ViewModel) {
        // Marking 0x10 reruns both presenter reads, so the checking and processing observables are
        // registered again on the new presenter.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setDestinationInfo(DestinationInfo DestinationInfo) {
        // Marking 0x20 rereads every DestinationInfo value and registers its date observable
        // again.
        this.destinationInfo = DestinationInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setContext(Context Context) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 processing, 1 valid-until string, 2
        // discount end time, 3 checking. Returning true tells the library a rebind is needed, and
        // any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProcessing((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelValidUntilDateString((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDiscountPriceEndTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelChecking((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProcessing(ObservableBoolean ViewModelProcessing, int fieldId) {
        // fieldId 0 is the whole-value change that an observable field reports; other property ids
        // return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValidUntilDateString(ObservableField<String> ViewModelValidUntilDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountPriceEndTime(ObservableField<String> ViewModelDiscountPriceEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecking(ObservableBoolean ViewModelChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and requests another rebind, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.destination.DestinationDetailPresenter viewModel = this.viewModel;
        DestinationInfo destinationInfo = this.destinationInfo;
        // Zero equals View.VISIBLE, but each computed value is applied only under the mask that
        // computed it, so these defaults never reach a view.
        int notesVisibility = 0;
        int processingVisibility;
        int checkingVisibility;
        int checkingImageLevel;
        int processingImageLevel;
        // 0x99 is the union of 0x91 (processing, presenter or full rebind) and 0x98 (checking,
        // presenter or full rebind). For example, a checking-only change gives 0x8, which skips
        // the processing read and leaves the right icon untouched.
        if ((dirtyFlags & 0x99L) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                // read viewModel.processing
                ObservableBoolean viewModelProcessing;
                if (viewModel != null) {
                    viewModelProcessing = viewModel.processing;
                } else {
                    viewModelProcessing = null;
                }
                // Registers the processing observable as local field 0 (null unregisters it), so
                // its later changes come back through onFieldChange.
                updateRegistration(0, viewModelProcessing);
                boolean viewModelProcessingGet;
                if (viewModelProcessing != null) {
                    viewModelProcessingGet = viewModelProcessing.get();
                } else {
                    viewModelProcessingGet = false;
                }
                if (viewModelProcessingGet) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x4000000L;
                }
                // True maps to VISIBLE with image level 0, false to GONE with level 1. For
                // example, processing false hides subtitleText and sets expandIconRight to level
                // 1.
                processingVisibility = viewModelProcessingGet ? View.VISIBLE : View.GONE;
                processingImageLevel = viewModelProcessingGet ? 0 : 1;
            } else {
                processingVisibility = 0;
                processingImageLevel = 0;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                // read viewModel.checking
                ObservableBoolean viewModelChecking;
                if (viewModel != null) {
                    viewModelChecking = viewModel.checking;
                } else {
                    viewModelChecking = null;
                }
                // Registers checking as local field 3; a change to it sets 0x8.
                updateRegistration(3, viewModelChecking);
                boolean viewModelCheckingGet;
                if (viewModelChecking != null) {
                    viewModelCheckingGet = viewModelChecking.get();
                } else {
                    viewModelCheckingGet = false;
                }
                if (viewModelCheckingGet) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                }
                checkingVisibility = viewModelCheckingGet ? View.VISIBLE : View.GONE;
                checkingImageLevel = viewModelCheckingGet ? 0 : 1;
            } else {
                checkingImageLevel = 0;
                checkingVisibility = 0;
            }
        } else {
            checkingImageLevel = 0;
            processingVisibility = 0;
            processingImageLevel = 0;
            checkingVisibility = 0;
        }
        boolean useDiscountPrice;
        int standardPriceVisibility;
        int packageOptionVisibility;
        int discountVisibility;
        String destinationInfoImage;
        String destinationInfoDatausage;
        String destinationInfoBelowDestination;
        String destinationInfoNewPlanName;
        String destinationInfoCarrier;
        String destinationInfoZone;
        String destinationInfoPriceText;
        String destinationInfoApn;
        String destinationInfoNetwork;
        String destinationInfoDestination;
        String destinationInfoValidUntilDate;
        String destinationInfoPriceUnitText;
        // 0xa6 covers a new info object, either date observable and a full rebind. 0xa0 narrows
        // this to the cases where the whole DestinationInfo must be read again.
        if ((dirtyFlags & 0xa6L) != 0L) {
            if ((dirtyFlags & 0xa0L) != 0L) {
                boolean destinationInfoShowPackageOption;
                String destinationInfoNotes;
                if (destinationInfo != null) {
                    destinationInfoImage = destinationInfo.getImage();
                    destinationInfoDatausage = destinationInfo.getDatausage();
                    destinationInfoShowPackageOption = destinationInfo.isShowPackageOption();
                    destinationInfoNotes = destinationInfo.getNotes();
                    destinationInfoBelowDestination = destinationInfo.getBelowDestination();
                    destinationInfoNewPlanName = destinationInfo.getNewPlanName();
                    destinationInfoCarrier = destinationInfo.getCarrier();
                    destinationInfoZone = destinationInfo.getZone();
                    destinationInfoPriceText = destinationInfo.getPriceText();
                    destinationInfoApn = destinationInfo.getApn();
                    destinationInfoNetwork = destinationInfo.getNetwork();
                    destinationInfoDestination = destinationInfo.getDestination();
                    destinationInfoValidUntilDate = destinationInfo.getValidUntilDate();
                    destinationInfoPriceUnitText = destinationInfo.getPriceUnitText();
                } else {
                    // Null info yields null texts and hides the package option; notes count as
                    // empty, so the notes views go GONE as well.
                    destinationInfoShowPackageOption = false;
                    destinationInfoImage = null;
                    destinationInfoDatausage = null;
                    destinationInfoNotes = null;
                    destinationInfoBelowDestination = null;
                    destinationInfoNewPlanName = null;
                    destinationInfoCarrier = null;
                    destinationInfoZone = null;
                    destinationInfoPriceText = null;
                    destinationInfoApn = null;
                    destinationInfoNetwork = null;
                    destinationInfoDestination = null;
                    destinationInfoValidUntilDate = null;
                    destinationInfoPriceUnitText = null;
                }
                dirtyFlags |= destinationInfoShowPackageOption ? 0x2000000L : 0x1000000L;
                // showPackageOption alone decides whether contentLayout is shown.
                packageOptionVisibility = destinationInfoShowPackageOption ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(destinationInfo.notes)
                boolean destinationInfoNotesIsEmpty = TextUtils.isEmpty(destinationInfoNotes);
                if ((dirtyFlags & 0xa0L) != 0L) {
                    dirtyFlags |= destinationInfoNotesIsEmpty ? 0x200000L : 0x100000L;
                }
                // Null or empty notes hide descriptionHtml, separator and notesText together.
                notesVisibility = destinationInfoNotesIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                // Reached when only a date observable changed (0x2 or 0x4). The detail values are
                // left null because the detail view writes below are skipped.
                packageOptionVisibility = 0;
                notesVisibility = 0;
                destinationInfoImage = null;
                destinationInfoDatausage = null;
                destinationInfoBelowDestination = null;
                destinationInfoNewPlanName = null;
                destinationInfoCarrier = null;
                destinationInfoZone = null;
                destinationInfoPriceText = null;
                destinationInfoApn = null;
                destinationInfoNetwork = null;
                destinationInfoDestination = null;
                destinationInfoValidUntilDate = null;
                destinationInfoPriceUnitText = null;
            }
            // Read on every pass through this block, including date-only passes, because it
            // decides which date observable is read and which string validUntilValueText shows.
            if (destinationInfo != null) {
                useDiscountPrice = destinationInfo.isUseDiscountPrice();
            } else {
                useDiscountPrice = false;
            }
            // 0x800 (discount) or 0x400 (standard) chooses which of the two date observables is
            // read and registered below.
            if ((dirtyFlags & 0xa6L) != 0L) {
                if (useDiscountPrice) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x800000 marks that the discount price text is needed; it is set only when the whole
            // info is dirty and a discount applies.
            if ((dirtyFlags & 0xa0L) != 0L) {
                if (useDiscountPrice) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0L) {
                discountVisibility = useDiscountPrice ? View.VISIBLE : View.GONE;
                // Standard-price visibility is the inverse of the discount visibility.
                boolean standardPrice = !useDiscountPrice;
                dirtyFlags |= standardPrice ? 0x80000L : 0x40000L;
                standardPriceVisibility = standardPrice ? View.VISIBLE : View.GONE;
            } else {
                standardPriceVisibility = 0;
                discountVisibility = 0;
            }
        } else {
            standardPriceVisibility = 0;
            packageOptionVisibility = 0;
            useDiscountPrice = false;
            discountVisibility = 0;
            destinationInfoImage = null;
            destinationInfoDatausage = null;
            destinationInfoBelowDestination = null;
            destinationInfoNewPlanName = null;
            destinationInfoCarrier = null;
            destinationInfoZone = null;
            destinationInfoPriceText = null;
            destinationInfoApn = null;
            destinationInfoNetwork = null;
            destinationInfoDestination = null;
            destinationInfoValidUntilDate = null;
            destinationInfoPriceUnitText = null;
        }
        String validityText;
        // Registers the valid-until observable as local field 1, so a later change arrives as
        // onFieldChange(1) and sets 0x2. Null info or a null observable gives null text.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableField<String> destinationInfoValidUntilDateString;
            if (destinationInfo != null) {
                destinationInfoValidUntilDateString = destinationInfo.getValidUntilDateString();
            } else {
                destinationInfoValidUntilDateString = null;
            }
            updateRegistration(1, destinationInfoValidUntilDateString);
            if (destinationInfoValidUntilDateString != null) {
                validityText = destinationInfoValidUntilDateString.get();
            } else {
                validityText = null;
            }
        } else {
            validityText = null;
        }
        String destinationInfoDiscountPriceEndTimeStringGet;
        // Registers the discount end-time observable as local field 2; its changes set 0x4. Null
        // info or a null observable gives null text.
        if ((dirtyFlags & 0x800L) != 0L) {
            ObservableField<String> destinationInfoDiscountPriceEndTimeString;
            if (destinationInfo != null) {
                destinationInfoDiscountPriceEndTimeString = destinationInfo.getDiscountPriceEndTimeString();
            } else {
                destinationInfoDiscountPriceEndTimeString = null;
            }
            updateRegistration(2, destinationInfoDiscountPriceEndTimeString);
            if (destinationInfoDiscountPriceEndTimeString != null) {
                destinationInfoDiscountPriceEndTimeStringGet = destinationInfoDiscountPriceEndTimeString.get();
            } else {
                destinationInfoDiscountPriceEndTimeStringGet = null;
            }
        } else {
            destinationInfoDiscountPriceEndTimeStringGet = null;
        }
        // Discount price text only when bit 0x800000 was set above; otherwise null here, and
        // possibly replaced by the standard price text below.
        String displayedPriceText = (dirtyFlags & 0x800000L) != 0L && destinationInfo != null
                ? destinationInfo.getDiscountPriceText() : null;
        // Trace with a discount in effect and only the end-time observable changed: 0x4 enters the
        // 0xa6 block, 0x800 is set, the end-time string is read, and only validUntilValueText is
        // updated at the end.
        boolean validityDirty = (dirtyFlags & 0xa6L) != 0L;
        // the discount end time replaces the validity date while a discount price applies
        if (validityDirty) {
            if (useDiscountPrice) {
                validityText = destinationInfoDiscountPriceEndTimeStringGet;
            }
        } else {
            validityText = null;
        }
        // When the whole info is dirty and no discount applies, the price shown falls back to the
        // standard price text. The null in the else branch is never written, because the view
        // writes use the same mask.
        boolean detailDirty = (dirtyFlags & 0xa0L) != 0L;
        if (detailDirty) {
            if (!useDiscountPrice) {
                displayedPriceText = destinationInfoPriceText;
            }
        } else {
            displayedPriceText = null;
        }
        // Full detail refresh: every text, the cover image (passed R.drawable.ic_default) and all
        // visibilities derived from the discount, notes and package-option flags. titleText and
        // subtitleText get their text here but their visibility from the presenter blocks below.
        if (detailDirty) {
            TextBindingAdapter.setText(this.titleText, destinationInfoBelowDestination);
            TextBindingAdapter.setText(this.subtitleText, destinationInfoCarrier);
            TextBindingAdapter.setText(this.discountText, destinationInfoPriceText);
            // discountText and validUntilValueText share discountVisibility, while
            // standardPriceView and buttonLayout use the inverse, so exactly one price
            // presentation is visible.
            this.discountText.setVisibility(discountVisibility);
            this.descriptionHtml.setVisibility(notesVisibility);
            ImageBindingAdapter.setImage(this.coverImage, destinationInfoImage, R.drawable.ic_default, false);
            this.contentLayout.setVisibility(packageOptionVisibility);
            this.standardPriceView.setVisibility(standardPriceVisibility);
            this.buttonLayout.setVisibility(standardPriceVisibility);
            TextBindingAdapter.setText(this.titlePrimaryText, destinationInfoNetwork);
            TextBindingAdapter.setText(this.titleSecondaryText, destinationInfoApn);
            TextBindingAdapter.setText(this.dataUsageText, destinationInfoDatausage);
            TextBindingAdapter.setText(this.validUntilText, destinationInfoValidUntilDate);
            TextBindingAdapter.setText(this.zoneText, destinationInfoZone);
            this.separator.setVisibility(notesVisibility);
            this.notesText.setVisibility(notesVisibility);
            TextBindingAdapter.setText(this.planNameText, destinationInfoNewPlanName);
            this.validUntilValueText.setVisibility(discountVisibility);
            TextBindingAdapter.setText(this.priceValueText, displayedPriceText);
            TextBindingAdapter.setText(this.priceUnitText, destinationInfoPriceUnitText);
            TextBindingAdapter.setText(this.destinationText, destinationInfoDestination);
        }
        // Checking drives titleText visibility and the left icon level; processing, just below,
        // drives subtitleText and the right icon.
        if ((dirtyFlags & 0x98L) != 0L) {
            this.titleText.setVisibility(checkingVisibility);
            this.expandIconLeft.setImageLevel(checkingImageLevel);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            this.subtitleText.setVisibility(processingVisibility);
            this.expandIconRight.setImageLevel(processingImageLevel);
        }
        // Listeners are attached only on a full rebind, because the two handler objects are
        // created once and never replaced.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.expandIconLeft.setOnClickListener(this.onFirstToggleClick);
            this.expandIconRight.setOnClickListener(this.onSecondToggleClick);
        }
        // Runs whenever either date observable, the info or a full rebind is dirty, so a date
        // change on its own refreshes only this text.
        if (validityDirty) {
            TextBindingAdapter.setText(this.validUntilValueText, validityText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 flips presenter.checking and source 2 flips presenter.processing. With no
        // presenter, or a null flag, the click does nothing.
        switch (sourceId) {
            case 1: {
                app.destination.DestinationDetailPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableBoolean viewModelChecking = viewModel.checking;
                    if (viewModelChecking != null) {
                        // viewModel.checking = !viewModel.checking
                        boolean toggled = !viewModelChecking.get();
                        // Setting the observable reports local field 3, which sets 0x8 and rebinds
                        // titleText visibility and the left icon level.
                        viewModel.checking.set(toggled);
                    }
                }
                break;
            }
            case 2: {
                app.destination.DestinationDetailPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableBoolean viewModelProcessing = viewModel.processing;
                    if (viewModelProcessing != null) {
                        // viewModel.processing = !viewModel.processing
                        boolean toggled = !viewModelProcessing.get();
                        // Reports local field 0, which sets 0x1 and rebinds subtitleText
                        // visibility and the right icon level.
                        viewModel.processing.set(toggled);
                    }
                }
                break;
            }
        }
    }
}
