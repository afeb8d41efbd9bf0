/*
 * A map screen for picking a location: it shows a fixed centre pin over the map and a paged list
 * of nearby points of interest around the spot under that pin. onCreateView reads the config
 * arguments and asks for permissions. Only when that request reports back does it create the map
 * view, progress dialog, reverse geocoder, list and map listeners. When the camera stops moving
 * after a user pan, the camera target becomes searchCenter and is reverse-geocoded. A successful
 * address becomes selectedEntity and triggers a page-0 point search, whose results are listed
 * under that entry; load-more then fetches further pages. List taps and selectLocation move the
 * camera themselves and set animatingCamera, so the camera-finish callback skips its own search.
 */
package app.locationpicker;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointEntity;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;

import android.app.ProgressDialog;

import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.functions.Consumer;

import app.location.LocationAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.ViewUtils;

public class LocationPointFragment extends Fragment implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Radius passed to the search bound whenever searchRadius is 0, i.e. when the config gave
     * none.
     */
    private static final long DEFAULT_SEARCH_RADIUS = 3000;

    private TextureMapView mapView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AMap aMap;
    private AppBarLayout appBarLayout;
    private MyLocationStyle locationStyle;
    private Marker centerMarker;
    /**
     * Zero-based page index: reset to 0 for a fresh search, raised by load-more, lowered again
     * after a failed page; showPoiResults treats 0 as "replace the list" and anything else as
     * "append".
     */
    private int pageNumber = 0;
    private GeocodeSearch geocodeSearch;
    private List<PoiItem> poiItems;
    /**
     * Null until the first location callback that delivers this subtype; other Location objects
     * are not stored.
     */
    private Inner_3dMap_location myLocation = null;
    private PoiSearch poiSearch;
    /**
     * Latest query issued; onPoiSearched discards any result whose query does not equal it, so a
     * response to an older search cannot overwrite the list.
     */
    private PoiSearch.Query query;
    /**
     * True after selectLocation, false after a reverse-geocode; forwarded to adapter.setHighlight
     * only when highlightSelected is on.
     */
    private boolean fromSelection;
    /**
     * Created in the permission callback, so showLoading may only run after that callback.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Reused buffer: showPoiResults clears and refills it on every result before handing it to the
     * adapter.
     */
    private List<LocationPointEntity> entities = new ArrayList<>();
    /**
     * Entry shown at row 0 of every first page; comes either from the reverse-geocoded address or
     * from selectLocation.
     */
    private LocationPointEntity selectedEntity;
    private LocationAdapter adapter;
    /**
     * Set just before a programmatic camera animation; the next onCameraChangeFinish skips
     * reverse-geocoding and clears it, so the following user pan searches again.
     */
    private boolean animatingCamera;
    /**
     * Shared centre for both the reverse-geocode query and the point search bound.
     */
    private LatLonPoint searchCenter;
    private LocationPageConfig config;
    @ColorRes
    private int dividerColorRes; // 强调色
    /**
     * 0 means DEFAULT_SEARCH_RADIUS is used.
     */
    private long searchRadius; // boundDistance
    @LayoutRes
    private int emptyLayoutRes;
    private PermissionHelper permissionRequester;
    /**
     * Start position from the config; when set, the camera jumps there at zoom 16 and the location
     * style only shows the user's position instead of locating to it.
     */
    private LatLng center;
    private boolean highlightSelected; // 搜索词高亮

    /**
     * Null while there is no adapter, no selected row (negative position) or no data; after a
     * first page, position 0 is selectedEntity.
     */
    public LocationPointEntity getSelectedItem() {
        if (adapter != null && adapter.getSelectedPosition() >= 0 && adapter.getData() != null && !adapter.getData().isEmpty()) {
            return adapter.getItem(adapter.getSelectedPosition());
        }
        return null;
    }

    public Inner_3dMap_location getMyLocation() {
        return myLocation;
    }

    private void setupMap() {
        // Runs once per map view; aMap already matching the view's map guards against repeat
        // setup from a second permission callback.
        AMap map = mapView.getMap();
        if (aMap != map) {
            aMap = map;

            setupMapControls();
            setupLocationStyle();
        }
    }

    /**
     * The list only loads more (pull-to-refresh is off), and auto load-more drives onLoadMore. The
     * config colour, when non-zero, tints both icons and text, and the empty view falls back to a
     * built-in layout.
     */
    private void setupList() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new LocationAdapter();
        adapter.setOnItemClickListener(this);
        if (dividerColorRes != 0) {
            adapter.setIconTintRes(dividerColorRes);
        }
        if (dividerColorRes != 0) {
            adapter.setTextColorRes(dividerColorRes);
        }
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        if (emptyLayoutRes != 0) {
            adapter.setEmptyView(emptyLayoutRes);
        } else {
            adapter.setEmptyView(R.layout.search_no_poi_result);
        }
    }

    /**
     * LOCATE when no config centre exists, otherwise SHOW so the configured camera position is
     * kept; updates every 2000 ms; stroke and fill have alpha 0 and stroke width 0, so no accuracy
     * circle is drawn.
     */
    private void setupLocationStyle() {
        locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(center == null ? MyLocationStyle.LOCATION_TYPE_LOCATE : MyLocationStyle.LOCATION_TYPE_SHOW);
        locationStyle.interval(2000);
        locationStyle.showMyLocation(true);
        locationStyle.anchor(0.5f, 0.5f);
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        locationStyle.strokeWidth(0);
        // Registering this fragment as listener is what fills myLocation.
        if (aMap != null) {
            aMap.setMyLocationStyle(locationStyle);
            aMap.setMyLocationEnabled(true);
            aMap.setOnMyLocationChangeListener(LocationPointFragment.this);
        }
    }

    private void setupMapControls() {
        // Zoom buttons hidden, my-location button and scale bar shown; the configured centre is
        // applied with moveCamera before the camera listener is attached.
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(true);
        settings.setScaleControlsEnabled(true);
        if (center != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(center, 16f);
            aMap.moveCamera(update);
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // User-driven moves re-centre the search, reverse-geocode and bounce the pin;
                // moves started by onItemClick or selectLocation are skipped once, and the flag is
                // cleared after every finish.
                if (!animatingCamera) {
                    LatLng target = cameraPosition.target;
                    searchCenter = new LatLonPoint(target.latitude, target.longitude);
                    requestRegeocode();
                    animateMarkerToCenter();
                }
                animatingCamera = false;
            }
        });
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The pin is added only after loading because addCenterMarker converts the camera
                // target to screen pixels through the map projection.
                addCenterMarker(null);
            }
        });
    }

    /**
     * Cancelable so the user can dismiss the dialog; onRegeocodeSearched dismisses it otherwise.
     */
    public void showLoading() {
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Bounces the pin: the point 125dp above it on screen is converted back to a LatLng and used
     * as the animation target over 600 ms. The interpolator traces the bounce, e.g. input 0 gives
     * 0, 0.5 gives 0.5 (half the offset), 0.75 gives about 0.067 and 1 gives 0, so the pin ends
     * where it started.
     */
    public void animateMarkerToCenter() {
        if (centerMarker != null) {
            LatLng startPoint = centerMarker.getPosition();
            Projection projection = aMap.getProjection();
            Point point = projection.toScreenLocation(startPoint);
            point.y -= ViewUtils.dp2px(getContext(), 125);
            LatLng targetPoint = projection.fromScreenLocation(point);

            TranslateAnimation animation = new TranslateAnimation(targetPoint);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    double f;
                    // rises to the top in the first half, then falls back
                    if (input <= 0.5) {
                        f = 0.5 - 2 * (0.5 - input) * (0.5 - input);
                    } else {
                        f = 0.5 - Math.sqrt((input - 0.5f) * (1.5f - input));
                    }
                    return (float) f;
                }
            });
            animation.setDuration(600);
            centerMarker.setAnimation(animation);
            centerMarker.startAnimation();
        }
    }

    /**
     * toTop marks a first page. A non-empty first page expands the app bar, puts selectedEntity at
     * row 0 and selects it, replaces the data, and scrolls to the top. Later pages stop any fling
     * and append. An empty first page clears the list so the empty view shows; an empty later page
     * only shows a toast.
     */
    private void showPoiResults(List<PoiItem> poiItems, boolean toTop) {
        if (adapter != null && highlightSelected) {
            adapter.setHighlight(fromSelection);
        }
        entities.clear();
        if (poiItems != null && !poiItems.isEmpty()) {
            for (PoiItem poiItem : poiItems) {
                entities.add(toEntity(poiItem));
            }
        }

        if (!entities.isEmpty()) {
            if (toTop) {
                appBarLayout.setExpanded(true, true);
                entities.add(0, selectedEntity);
                adapter.setSelectedPosition(0);
                adapter.replaceData(entities);
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.stopScroll();
                adapter.addData(entities);
            }
        } else {
            if (toTop) {
                adapter.replaceData(new ArrayList<>());
            } else {
                Toast.makeText(getContext(), R.string.no_more_location_poi, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns null for a null item; latitude and longitude stay unset when the item has no point.
     */
    private LocationPointEntity toEntity(PoiItem item) {
        LocationPointEntity entity = null;
        if (item != null) {
            entity = new LocationPointEntity();
            entity.setAddressName(item.getTitle());
            entity.setProvinceName(item.getProvinceName());
            entity.setCityName(item.getCityName());
            entity.setAdName(item.getAdName());
            entity.setAddresSnippet(item.getSnippet());
            LatLonPoint latLonPoint = item.getLatLonPoint();
            if (latLonPoint != null) {
                entity.setLatitude(latLonPoint.getLatitude());
                entity.setLongitude(latLonPoint.getLongitude());
            }
        }
        return entity;
    }

    /**
     * Missing arguments or a missing config parcel leave every field at its default (0 or null).
     */
    private void initBundle(Bundle arguments) {
        if (arguments != null) {
            config = arguments.getParcelable("BUNDLE_CONFIG_KEY");
            if (config == null) {
                return;
            }
            dividerColorRes = config.getThemeColor();
            searchRadius = config.getPoiBoundDistance();
            emptyLayoutRes = config.getMapPoiEmptyLayoutRes();
            highlightSelected = config.isNeedKeyWordHightLight();
            center = config.getLocationLatLng();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        View v = inflater.inflate(R.layout.fragment_loaction_point, container, false);
        mapView = v.findViewById(R.id.locationMap);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        recyclerView = v.findViewById(R.id.recyclerView);
        appBarLayout = v.findViewById(R.id.fragment_appBarLayout);
        initBundle(getArguments());
        requestPermissions(state);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == null) {
            return;
        }
        if (position != this.adapter.getSelectedPosition()) {
            LocationPointEntity entity = this.adapter.getItem(position);
            LatLng target = new LatLng(entity.getLatitude(), entity.getLongitude());
            animatingCamera = true;
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16.0f));
            LocationPointFragment.this.adapter.setSelectedPosition(position);
            LocationPointFragment.this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Next page around the same searchCenter; onPoiSearched undoes the increment if the page
        // fails.
        pageNumber++;
        searchPois();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location instanceof Inner_3dMap_location) {
            myLocation = (Inner_3dMap_location) location;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        showPoiResults(poiItems, pageNumber == 0);
                    } else {
                        showPoiResults(null, pageNumber == 0);
                    }
                }
            } else {
                showPoiResults(null, pageNumber == 0);
            }
        } else {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
            if (pageNumber > 0) {
                pageNumber--;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 0; onRegeocodeSearched also calls it directly after each new address.
        pageNumber = 0;
        searchPois();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissLoading();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getProvince()
                        + result.getRegeocodeAddress().getCity()
                        + result.getRegeocodeAddress().getDistrict()
                        + result.getRegeocodeAddress().getTownship();
                selectedEntity = toEntity(new PoiItem("", searchCenter, addressName, addressName));
                fromSelection = false;
                onRefresh(refreshLayout);
            }
        } else if (rCode == 1200) {
            Toast.makeText(getActivity(), R.string.hint_open_gps_retry, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle state) {
        super.onSaveInstanceState(state);
        // The map view's state saved here is handed back through mapView.onCreate in the
        // permission callback.
        mapView.onSaveInstanceState(state);
    }

    private void addCenterMarker(LatLng poiPin) {
        // The pin is positioned by screen pixels at the camera target, so it stays at the screen
        // centre while the map pans beneath it; zIndex 1 keeps it above other markers.
        LatLng target = aMap.getCameraPosition().target;
        Projection projection = aMap.getProjection();
        Point point = projection.toScreenLocation(target);
        centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_purple_pin)));
        centerMarker.setPositionByPixels(point.x, point.y);
        centerMarker.setZIndex(1);
    }

    private void requestPermissions(Bundle savedInstanceState) {
        // On API 33+ with target SDK 33+, the storage write permission is swapped for the three
        // media read permissions. The callback ignores the granted flag and runs setup either way.
        // Its order matters: mapView.onCreate comes before getMap in setupMap, and the adapter
        // must exist before camera events can lead to showPoiResults.
        if (permissionRequester == null && isAdded()) {
            permissionRequester = new PermissionHelper(getActivity());
        }
        String[] needPermissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            needPermissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES,  // read file
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        }
        permissionRequester.request(needPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mapView.onCreate(savedInstanceState);
                progressDialog = new ProgressDialog(getContext());
                geocodeSearch = new GeocodeSearch(LocationPointFragment.this.getActivity());
                geocodeSearch.setOnGeocodeSearchListener(LocationPointFragment.this);
                setupList();
                setupMap();
            }
        });
    }

    /**
     * The answer arrives asynchronously in onRegeocodeSearched; 200 is the query radius.
     */
    private void requestRegeocode() {
        showLoading();
        if (null != searchCenter) {
            RegeocodeQuery query = new RegeocodeQuery(searchCenter, 200f,
                    GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void searchPois() {
        // Empty keyword, type and city, 20 items per page at the current pageNumber; nothing is
        // sent while searchCenter is null, and the radius is narrowed to int for the bound.
        query = new PoiSearch.Query("", "", "");
        query.setCityLimit(true);// 设置是否只检索指定城市
        query.setPageSize(20);
        query.setPageNum(pageNumber);
        long radius = searchRadius != 0 ? searchRadius : DEFAULT_SEARCH_RADIUS;
        if (searchCenter != null) {
            poiSearch = new PoiSearch(getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(searchCenter,
                    (int) radius, true);
            poiSearch.setBound(searchBound);
            poiSearch.searchPOIAsyn(); // 异步搜索
        }
    }

    /**
     * External entry point: the keyword is set on the adapter for highlighting, and the given
     * entity becomes row 0. The camera animates with animatingCamera set, so no reverse-geocode
     * replaces it, and the page-0 search runs around the location directly. aMap must already
     * exist, i.e. the permission callback has run.
     */
    public void selectLocation(LocationPointEntity location, String keyword) {
        fromSelection = true;
        if (adapter != null) {
            adapter.setKeyword(keyword);
        }
        selectedEntity = location;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        animatingCamera = true;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        searchCenter = new LatLonPoint(location.getLatitude(), location.getLongitude());
        pageNumber = 0;
        searchPois();
    }
}
