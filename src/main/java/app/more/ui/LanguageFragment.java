/*
 * Lets the user choose one of three languages and applies the choice only when the screen is left.
 * initViews maps the current LangType to an index, with traditional Chinese 1, simplified Chinese
 * 2 and anything else 0. That index is kept both in savedIndex and in the observable langIndex,
 * which is bound to the layout. A LanguageTitleCallback rewrites the title whenever langIndex
 * changes, and onClick sets langIndex and selectedLang from the tapped column. applyLanguage runs
 * on both system back and title-bar back, and it stores selectedLang and posts a
 * LanguageChangeEvent only when the index differs from savedIndex.
 */
package app.more.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;

import app.databinding.ColumnSelectorBinding;
import app.ui.BaseFragment;

import com.app.base.utils.LanguageUtils;
import com.app.base.view.TopBarType;
import com.fortress.sim.R;

import widget.TitleBar;
import app.mvp.BasePresenter;
import config.ConfigStore;
import bus.EventBus;
import event.LanguageChangeEvent;

public class LanguageFragment extends BaseFragment<Object, ColumnSelectorBinding, BasePresenter> implements View.OnClickListener
{
    private static final int DEFAULT_INDEX = 0;

    public TitleBar titleBar;

    public ObservableInt langIndex;
    public LanguageUtils.LangType selectedLang;
    public String[] langOptions;
    public int savedIndex;

    /**
     * Comparing indices means a tap back to the saved language writes nothing. For example, with
     * saved index 1, tapping column three gives index 2, so SIMPLE_CHINESE is stored under
     * LangType and the event is emitted; tapping column two again restores 1 and nothing is
     * stored.
     */
    public final void applyLanguage()
    {
        if (savedIndex != langIndex.get()) {
            ConfigStore.instance.put("LangType", selectedLang);
            EventBus.INSTANCE.subject.onNext(new LanguageChangeEvent());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showData(Object data) {


    }

    @Override
    public boolean onBackPressed() {
        // The base back handling runs first and applyLanguage second, so the choice is saved on
        // system back as well as through the title bar.
        super.onBackPressed();
        applyLanguage();
        return false;
    }

    @Override
    public void bindListeners() {
        binding.firstColumn.setOnClickListener(this);
        binding.secondColumn.setOnClickListener(this);
        binding.thirdColumn.setOnClickListener(this);

        titleBar.setOnTitleBarClickListener(new TitleBar.TitleBarListener() {
            @Override
            public void onBackClick() {
                // Same order as onBackPressed: the language is applied first, then the fragment is
                // popped.
                applyLanguage();
                popBackStack();
            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // langOptions supplies the column labels, and its order has to match the index mapping
        // below.
        langOptions = getResources().getStringArray(R.array.langs_opts);
        LanguageUtils.LangType langType = LanguageUtils.currentLangType();
        int selectedIndex;
        switch (langType)
        {
            case TRADITION_CHINESE:
                selectedIndex = 1;
                break;
            case SIMPLE_CHINESE:
                selectedIndex = 2;
                break;
            default:
                selectedIndex = 0;
        }
        savedIndex = selectedIndex;
        langIndex = new ObservableInt(selectedIndex);
        binding.setSelectedIndex(langIndex);
        binding.setOptions(langOptions);

        titleBar = (TitleBar)findViewById(R.id.custom_title_bar);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        final String[] titles = getResources().getStringArray(R.array.langs_title);
        // Titles come from a parallel array indexed the same way, so index 2 picks its third
        // entry.
        titleBar.setTitleText(titles[langIndex.get()]);
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        // The callback is added after the first title is set, so only later index changes go
        // through it.
        langIndex.addOnPropertyChangedCallback(new LanguageTitleCallback(this, titles));

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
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
    public void onClick(View view)
    {
        // A view that matches no column falls back to index 0 and leaves selectedLang as it was.
        int selected = DEFAULT_INDEX;
        if (view.getId() == binding.firstColumn.getId())
        {
            selected = 0;
            selectedLang = LanguageUtils.LangType.ENGLISH;
        }
        else if (view.getId() == binding.secondColumn.getId())
        {
            // The second column selects index 1 and the third selects index 2, the indices of the
            // labels and check marks ColumnsBinding gives them.
            selected = 1;
            selectedLang = LanguageUtils.LangType.TRADITION_CHINESE;
        }
        else if (view.getId() == binding.thirdColumn.getId())
        {
            selected = 2;
            selectedLang = LanguageUtils.LangType.SIMPLE_CHINESE;
        }
        // Setting the observable updates the bound selection and, through LanguageTitleCallback,
        // the title. ObservableInt.set notifies only when the value actually changes.
        langIndex.set(selected);
    }
}
