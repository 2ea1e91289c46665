/*
 * Fills roaming voice tariffs for search from bundled JSON assets while the presenter is being
 * constructed. The English, Traditional Chinese and Simplified Chinese files are each parsed with
 * Gson. The tariffs of every file that parses are appended to roamingVoiceTariffs, and the bean of
 * the file matching the current language is kept in localAndRoaming. load starts a new thread
 * running a DispatchTask with this presenter and the given arguments.
 */
package com.evnevo.afs.module.more.contract;

import android.app.Activity;

import com.app.base.utils.LanguageUtils;
import com.google.gson.Gson;
import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;
import com.evnevo.afs.module.more.bean.RoamingSearchData;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import dispatch.DispatchTask;
import app.mvp.BasePresenter;

public class RoamingSearchPresenter extends BasePresenter<List<RoamingSearchData>, RoamingSearchView> {
    public final static int defaultValue = 0;
    public LocalAndRoamingBean localAndRoaming;
    public List<RoamingVoiceTariff> roamingVoiceTariffs = new ArrayList<>();

    public RoamingSearchPresenter(RoamingSearchView view) {
        super(view);
        // The clear runs before readRoamingSearchFromFile, which appends to roamingVoiceTariffs
        // itself and returns an empty list. The list therefore ends up holding exactly what the
        // reader appended.
        roamingVoiceTariffs.clear();
        roamingVoiceTariffs.addAll(new ArrayList<>(readRoamingSearchFromFile()));
    }

    private List<RoamingVoiceTariff> readRoamingSearchFromFile() {
        // This runs from the constructor, so getView must already return the view. A null activity
        // leaves the list empty and localAndRoaming null.
        Activity activity = getView().getActivity();
        if (activity != null) {
            String jsonStr = "json/LocalAndRoaming_En.json";
            String[] json = {
                    "json/LocalAndRoaming_En.json",
                    "json/LocalAndRoaming_Tc.json",
                    "json/LocalAndRoaming_Sc.json"
            };
            // Only the two Chinese types change the choice from English. For example,
            // TRADITION_CHINESE selects the _Tc file, and the loop below keeps that file's bean.
            LanguageUtils.LangType langType = LanguageUtils.getLangType();
            if (LanguageUtils.LangType.TRADITION_CHINESE == langType) {//TraditionalChinese
                jsonStr = "json/LocalAndRoaming_Tc.json";
            } else if (LanguageUtils.LangType.SIMPLE_CHINESE == langType) {//SimplifiedChinese
                jsonStr = "json/LocalAndRoaming_Sc.json";
            }
            // Every file is parsed, not only the matching one. With, say, 10 tariffs per file the
            // list holds 30 entries, in the order English, Traditional, Simplified.
            for (String filePath : json) {
                boolean isMatchLanguage = jsonStr.equals(filePath);
                InputStream inputStream = null;
                try {
                    inputStream = activity.getAssets().open(filePath);
                    int size = inputStream.available(); //获取字节数
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer); //读取文件
                    String jsonString = new String(buffer, "UTF-8"); //按新的字符串构造串
                    Gson gson = new Gson();
                    LocalAndRoamingBean bean = gson.fromJson(jsonString, new RoamingSearchTypeToken(this).getType());
                    if (bean != null) {
                        // If a bean returns a null tariff list, addAll throws. The catch below
                        // then skips that file, including the localAndRoaming assignment for a
                        // matching file.
                        roamingVoiceTariffs.addAll(bean.getRoamingVoiceTariff());
                    }
                    // Assigned after addAll, so any exception before this point leaves
                    // localAndRoaming unset for the matching file.
                    if (isMatchLanguage) {
                        localAndRoaming = bean;
                    }
                } catch (Exception e) {
                    //ignore
                } finally {
                    // Closing in finally releases the stream even when parsing fails, and close
                    // errors are dropped.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            //Ignore
                        }
                    }
                }
            }
        }
        return new ArrayList<>();
    }

    public void load(Object... objects) {
        // Each call starts a separate thread, so concurrent calls share roamingVoiceTariffs and
        // localAndRoaming.
        Thread thread = new Thread(new DispatchTask(this, objects));
        thread.start();
    }
}
