/*
 * Builds the screen in code: a bar with a search field and a confirm label, above a content area
 * where the search container lies over the point container. The search container stays hidden
 * while the keyword is empty. Both fragments get the intent extras as arguments, and after
 * recreation they are found again by the container ids saved in onSaveInstanceState. A typed
 * keyword goes to the search fragment, which asks for result pages through onPageRequest. That
 * runs an asynchronous AMap POI search and hands the converted places back. Choosing a place hides
 * the list and moves the point fragment to it.
 */
package com.dravator.lbsamap.locationPoint;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import app.locationpicker.LocationPointFragment;
import location.LocationPicker;

/**
 * Picks a place: the map with the places around its centre (LocationPointFragment), a search box
 * whose keyword lists matching places (LocationSearchFragment; picking one moves the map there),
 * and a confirm button that answers the caller with the selected place (LocationPicker.RESULT_BUNDLE_KEY).
 */
public class LocationPointActivity extends FragmentActivity implements LocationSearchFragment.LocationSearchListener {

    private LocationPointFragment pointFragment;
    private LocationSearchFragment searchFragment;
    private int searchContainerId;
    private int pointContainerId;

    private static final String STATE_POINT_CONTAINER_ID = "point_container_id";
    private static final String STATE_SEARCH_CONTAINER_ID = "search_container_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        // 12dp in pixels, for example 36 at a density of 3, truncated toward zero. It is used as
        // the bar padding and as the gap before the confirm label.
        int padding = (int) (12 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        EditText search = new EditText(this);
        search.setHint("搜索地点");
        search.setSingleLine();
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setPadding(padding, 0, 0, 0);
        // Width 0 and weight 1 give the field all the bar width the confirm label leaves.
        bar.addView(search, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        FrameLayout content = new FrameLayout(this);
        FrameLayout pointContainer = new FrameLayout(this);
        // A restored fragment needs a container with its old id, so the saved id is reused. A
        // fresh id would make the findFragmentById calls below find nothing.
        pointContainerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_POINT_CONTAINER_ID) : View.generateViewId();
        pointContainer.setId(pointContainerId);
        FrameLayout searchContainer = new FrameLayout(this);
        searchContainerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_SEARCH_CONTAINER_ID) : View.generateViewId();
        searchContainer.setId(searchContainerId);
        // Opaque white, so the list fully covers the map beneath it. It stays gone until a keyword
        // is typed.
        searchContainer.setBackgroundColor(0xFFFFFFFF);
        searchContainer.setVisibility(View.GONE);
        content.addView(pointContainer);
        // Added after the point container, so it draws on top.
        content.addView(searchContainer);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // With no extras, the fragments get an empty bundle instead of null.
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (savedInstanceState == null) {
            pointFragment = new LocationPointFragment();
            pointFragment.setArguments(args);
            searchFragment = new LocationSearchFragment();
            searchFragment.setArguments(args);
            searchFragment.setListener(this);
            // commitNow attaches both fragments at once, so they exist before any text change or
            // confirm tap uses them.
            getSupportFragmentManager().beginTransaction()
                    .add(pointContainer.getId(), pointFragment)
                    .add(searchContainerId, searchFragment)
                    .commitNow();
        } else {
            pointFragment = (LocationPointFragment) getSupportFragmentManager().findFragmentById(pointContainerId);
            searchFragment = (LocationSearchFragment) getSupportFragmentManager().findFragmentById(searchContainerId);
            // The listener is set again after every recreation, as on first creation.
            searchFragment.setListener(this);
        }

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so one made only of spaces counts as empty: the list
                // hides and setKeyword is not called.
                String keyword = s.toString().trim();
                searchContainer.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(keyword)) {
                    searchFragment.setKeyword(keyword);
                }
            }
        });
        confirm.setOnClickListener(v -> {
            // Nothing happens until the point fragment has a selected place. Then the activity
            // returns RESULT_OK with that place and closes.
            LocationPointEntity selected = pointFragment.getSelectedItem();
            if (selected != null) {
                Intent result = new Intent();
                result.putExtra(LocationPicker.RESULT_BUNDLE_KEY, selected);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POINT_CONTAINER_ID, pointContainerId);
        outState.putInt(STATE_SEARCH_CONTAINER_ID, searchContainerId);
    }

    @Override
    public void onPoiSelected(LocationPointEntity poiItem, String keyword) {
        if (poiItem != null) {
            // The container is looked up by id because it is local to onCreate. A null place
            // leaves everything as it is.
            findViewById(searchContainerId).setVisibility(View.GONE);
            pointFragment.selectLocation(poiItem, keyword);
        }
    }

    @Override
    public void onPageRequest(String keyword, int page) {
        // The keyword is the only non-empty argument; the type and city arguments are empty
        // strings.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Each page holds 20 places, and page is passed through as the search fragment asked for
        // it.
        query.setPageSize(20);
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A list is delivered whatever rCode is, and it is empty when there is no result
                // or no POI list.
                List<LocationPointEntity> entities = new ArrayList<>();
                if (result != null && result.getPois() != null) {
                    for (PoiItem item : result.getPois()) {
                        LocationPointEntity entity = new LocationPointEntity();
                        entity.setAddressName(item.getTitle());
                        entity.setAddresSnippet(item.getSnippet());
                        entity.setProvinceName(item.getProvinceName());
                        entity.setCityName(item.getCityName());
                        entity.setAdName(item.getAdName());
                        LatLonPoint point = item.getLatLonPoint();
                        // Without coordinates, the place keeps latitude and longitude at 0.
                        if (point != null) {
                            entity.setLatitude(point.getLatitude());
                            entity.setLongitude(point.getLongitude());
                        }
                        entities.add(entity);
                    }
                }
                searchFragment.showSearchResults(entities);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // The search runs in the background, and the listener above receives its result.
        poiSearch.searchPOIAsyn();
    }
}
