/*
 * Groups the theme's colour settings: a ThemeColor, a list of assist colour strings, and one
 * font-and-colour object per area, such as channelNav, newsList or showlive. AppTheme holds it as
 * its style and parcels it as part of itself. Each nested object is written with writeParcelable
 * and read back with its own class loader in the same order, so the sequences in writeToParcel and
 * the Parcel constructor must stay identical.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppThemeStyle implements Parcelable {

    /**
     * Parcelled first, ahead of the assist colours and every font object.
     */
    private ThemeColor themeColor;
    /**
     * Raw colour strings parcelled with writeStringList, so null stays null after a round trip.
     */
    private List<String> assistColor;
    private PeldaDorFont peldaDor;
    private PersonalFont personal;
    private ChannelNavFont channelNav;
    private WeMediaFont wemedia;
    private RftFont rft;
    private ServeFont serve;
    private SceneFont scene;
    private ChannelSubscribeFont channelSubscribe;
    private NewsListFont newsList;
    private EpaperFont epaper;
    private BurstFont burst;
    private TopNavFont topNav;
    private PoliticFont politic;
    /**
     * Named lighthouse but typed BgtListFont; the getter, the setter and the parcel reader all use
     * that type.
     */
    private BgtListFont lighthouse;
    private ShowLiveFont showlive;


    public List<String> getAssistColor() {
        return assistColor;
    }

    public BurstFont getBurst() {
        return burst;
    }

    public ChannelNavFont getChannelNav() {
        return channelNav;
    }

    public ChannelSubscribeFont getChannelSubscribe() {
        return channelSubscribe;
    }

    public EpaperFont getEpaper() {
        return epaper;
    }

    public PeldaDorFont getPeldaDor() {
        return peldaDor;
    }

    public BgtListFont getLighthouse() {
        return lighthouse;
    }

    public NewsListFont getNewsList() {
        return newsList;
    }

    public PersonalFont getPersonal() {
        return personal;
    }

    public PoliticFont getPolitic() {
        return politic;
    }

    public RftFont getRft() {
        return rft;
    }

    public SceneFont getScene() {
        return scene;
    }

    public ServeFont getServe() {
        return serve;
    }

    public ShowLiveFont getShowlive() {
        return showlive;
    }

    public ThemeColor getThemeColor() {
        return themeColor;
    }

    public TopNavFont getTopNav() {
        return topNav;
    }

    public WeMediaFont getWemedia() {
        return wemedia;
    }

    public void setAssistColor(List<String> assistColor) {
        this.assistColor = assistColor;
    }

    public void setBurst(BurstFont burst) {
        this.burst = burst;
    }

    public void setChannelNav(ChannelNavFont channelNav) {
        this.channelNav = channelNav;
    }

    public void setChannelSubscribe(ChannelSubscribeFont channelSubscribe) {
        this.channelSubscribe = channelSubscribe;
    }

    public void setEpaper(EpaperFont epaper) {
        this.epaper = epaper;
    }

    public void setPeldaDor(PeldaDorFont peldaDor) {
        this.peldaDor = peldaDor;
    }

    public void setLighthouse(BgtListFont lighthouse) {
        this.lighthouse = lighthouse;
    }

    public void setNewsList(NewsListFont newsList) {
        this.newsList = newsList;
    }

    public void setPersonal(PersonalFont personal) {
        this.personal = personal;
    }

    public void setPolitic(PoliticFont politic) {
        this.politic = politic;
    }

    /**
     * Writes the same politic field as setPolitic, so either name sets it and the later call wins.
     */
    public void setPoliticFont(PoliticFont politicFont) {
        this.politic = politicFont;
    }

    public void setRft(RftFont rft) {
        this.rft = rft;
    }

    public void setScene(SceneFont scene) {
        this.scene = scene;
    }

    public void setServe(ServeFont serve) {
        this.serve = serve;
    }

    public void setShowlive(ShowLiveFont showlive) {
        this.showlive = showlive;
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;
    }

    public void setTopNav(TopNavFont topNav) {
        this.topNav = topNav;
    }

    public void setWemedia(WeMediaFont wemedia) {
        this.wemedia = wemedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any nested object may be null. writeParcelable records a null marker that readParcelable
     * turns back into null, so partly filled styles survive parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.themeColor, flags);
        // The only list in the sequence; it sits second, between themeColor and peldaDor, and the
        // constructor reads it at that same position.
        dest.writeStringList(this.assistColor);
        dest.writeParcelable(this.peldaDor, flags);
        dest.writeParcelable(this.personal, flags);
        dest.writeParcelable(this.channelNav, flags);
        dest.writeParcelable(this.wemedia, flags);
        dest.writeParcelable(this.rft, flags);
        dest.writeParcelable(this.serve, flags);
        dest.writeParcelable(this.scene, flags);
        dest.writeParcelable(this.channelSubscribe, flags);
        dest.writeParcelable(this.newsList, flags);
        dest.writeParcelable(this.epaper, flags);
        dest.writeParcelable(this.burst, flags);
        dest.writeParcelable(this.topNav, flags);
        dest.writeParcelable(this.politic, flags);
        dest.writeParcelable(this.lighthouse, flags);
        // Last in the write order, so the constructor must read it last.
        dest.writeParcelable(this.showlive, flags);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public AppThemeStyle() {
    }

    /**
     * Reads the seventeen values in the exact order writeToParcel wrote them. Each class loader
     * passed lets readParcelable resolve the class name written before that object.
     */
    public AppThemeStyle(Parcel in) {
        this.themeColor = in.readParcelable(ThemeColor.class.getClassLoader());
        this.assistColor = in.createStringArrayList();
        this.peldaDor = in.readParcelable(PeldaDorFont.class.getClassLoader());
        this.personal = in.readParcelable(PersonalFont.class.getClassLoader());
        this.channelNav = in.readParcelable(ChannelNavFont.class.getClassLoader());
        this.wemedia = in.readParcelable(WeMediaFont.class.getClassLoader());
        this.rft = in.readParcelable(RftFont.class.getClassLoader());
        this.serve = in.readParcelable(ServeFont.class.getClassLoader());
        this.scene = in.readParcelable(SceneFont.class.getClassLoader());
        this.channelSubscribe = in.readParcelable(ChannelSubscribeFont.class.getClassLoader());
        this.newsList = in.readParcelable(NewsListFont.class.getClassLoader());
        this.epaper = in.readParcelable(EpaperFont.class.getClassLoader());
        this.burst = in.readParcelable(BurstFont.class.getClassLoader());
        this.topNav = in.readParcelable(TopNavFont.class.getClassLoader());
        this.politic = in.readParcelable(PoliticFont.class.getClassLoader());
        // Resolved with BgtListFont's loader to match the declared type of lighthouse.
        this.lighthouse = in.readParcelable(BgtListFont.class.getClassLoader());
        this.showlive = in.readParcelable(ShowLiveFont.class.getClassLoader());
    }

    /**
     * Looked up by readParcelable when AppTheme unparcels its style; newArray returns an array of
     * nulls.
     */
    public static final Creator<AppThemeStyle> CREATOR = new Creator<AppThemeStyle>() {
        @Override
        public AppThemeStyle createFromParcel(Parcel source) {
            return new AppThemeStyle(source);
        }

        @Override
        public AppThemeStyle[] newArray(int size) {
            return new AppThemeStyle[size];
        }
    };
}
