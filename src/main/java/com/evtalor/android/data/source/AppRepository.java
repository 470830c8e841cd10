/*
 * Wraps a remote data source. Most calls are forwarded to it, and some results are kept in memory:
 * featured videos, program responses per category, the home response and successful favourites. It
 * also turns program sections, featured videos, testimonials and favourites into VideoWrapper
 * lists for display, taking bought programs, progress and favourite state from AuthManager. The
 * invalidate and clear methods reset the caches so the next call fetches again. Some calls depend
 * on order. fetchForHome must emit before getCategoryById or getRandomClientTestimonial can return
 * anything. getVideoListOfProgramForSection must run before getVideoListOfProgram returns a filled
 * list.
 */
package com.evtalor.android.data.source;

import android.util.Log;

import com.evtalor.android.common.Utility;
import com.evtalor.android.data.Size;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Consultation.ConsultationResponse;
import com.evtalor.android.data.models.File;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.LogoutResponse;
import com.evtalor.android.data.models.LogoutSessionResponse;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.app_update.AppUpdate;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.favourite.Favourite;
import com.evtalor.android.data.models.favourite.FavouriteResponse;
import com.evtalor.android.data.models.favourite.FavouriteVideoType;
import com.evtalor.android.data.models.featured_video.FeaturedVideoResponse;
import com.evtalor.android.data.models.home.Category;
import com.evtalor.android.data.models.home.FeaturedVideo;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.data.models.program.ProgramDetailResponse;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.models.program.Questionnaire;
import com.evtalor.android.data.models.program.Section;
import com.evtalor.android.data.models.program.Video;
import com.evtalor.android.data.models.program.VideoID;
import com.evtalor.android.data.models.program.Video_;
import com.evtalor.android.data.models.vacation_tracker.VaccineInfoResponse;
import com.evtalor.android.data.models.vacation_tracker.VaccineTrackerResponse;
import com.evtalor.android.presentation.di.AppScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * It is a repository for datasource
 */
@AppScope
public class AppRepository implements AppDataSourceInterface {
    /**
     * Scratch values written while getVideoListOfProgramForSection builds each section header: the
     * section's description, and its 0-based position after sorting.
     */
    String sectionDescription;
    int sectionSequenceNumber;
    private String TAG=AppRepository.class.getSimpleName();
    private final AppDataSourceInterface mAppDataSourceInterface;
    /**
     * Program responses keyed by the category string passed to either getProgram overload. Only
     * entries whose success flag is set are served from here. A failed response is stored too, but
     * it is fetched again on the next call.
     */
    private HashMap<String, ProgramResponse> mProgramRespnseMap=new HashMap<>();

    /**
     * Set by fetchForHome on every response, successful or not. getCategoryById and
     * getRandomClientTestimonial read it, so they find nothing until fetchForHome has emitted.
     */
    private HomeResponse mHomeResponse;

    private FeaturedVideoResponse mFeaturedVideoResponse;
    private FavouriteResponse mFavouriteResponse;
    private VaccineTrackerResponse vaccineTrackerResponse;
    private Questionnaire mQuestionnaire;
    private Program mSurveyProgram;
    /**
     * Flat list of every wrapper from the last getVideoListOfProgramForSection run, in the order
     * built. getVideoListOfProgram hands out this same list object, so a later build changes what
     * earlier callers hold.
     */
    List<VideoWrapper> videoWrapperList=new ArrayList<>();


    private AuthManager authManager;

    /**
     * The data source handles every remote call this class forwards. AuthManager supplies the
     * bought-program set and the per-video progress and favourite state.
     */
    @Inject
    public AppRepository(AppDataSourceInterface mAppDataSourceInterface, AuthManager authManager) {
        this.mAppDataSourceInterface = mAppDataSourceInterface;
        this.authManager = authManager;
    }

    @Override
    public Observable<AppUpdate> getAppUpdate(long customerId, int versionCode, String customerGcm, String deviceId) {
        return mAppDataSourceInterface.getAppUpdate(customerId, versionCode, customerGcm, deviceId);
    }

    // GET Featured video from repo
    @Override
    public Observable<FeaturedVideoResponse> getFeaturedVideos(String deviceId) {
        // The response is cached until invalidateFeatureVideo or clearOnLogout runs. The deviceId is
        // not part of the cache key, so a later call with another deviceId still gets the first
        // response.
        if (mFeaturedVideoResponse != null) {
            return Observable.just(mFeaturedVideoResponse);
        }
        // The fetched response is stored whatever its success flag, so a failed response is also
        // served until it is invalidated.
        return mAppDataSourceInterface.getFeaturedVideos(deviceId).flatMap(new Func1<FeaturedVideoResponse, Observable<FeaturedVideoResponse>>() {
            @Override
            public Observable<FeaturedVideoResponse> call(FeaturedVideoResponse featuredVideoResponseSingle) {
                mFeaturedVideoResponse = featuredVideoResponseSingle;
                return Observable.just(featuredVideoResponseSingle);
            }
        });
    }

    // GET a program from repo
    @Override
    public Observable<ProgramResponse> getProgram(String category, String deviceId) {
        if (mProgramRespnseMap!=null && mProgramRespnseMap.containsKey(category) && mProgramRespnseMap.get(category).success){
            Log.i(TAG, "this is inside getprogram exist");
            return Observable.just(mProgramRespnseMap.get(category));
        }
        // The first emitted response replaces any failed entry stored under the same category.
        return mAppDataSourceInterface.getProgram(category, deviceId).flatMap(new Func1<ProgramResponse, Observable<ProgramResponse>>() {
            @Override
            public Observable<ProgramResponse> call(ProgramResponse it) {
                mProgramRespnseMap.put(category,it);
                return Observable.just(it);
            }
        });

    }

    @Override
    public Observable<ProgramResponse> getProgram(String category, int day, int month, int year, boolean enrolled, String deviceId) {
        // This overload shares the category-keyed map with the other one. A cached entry is returned
        // whatever day, month, year and enrolled are.
        if (mProgramRespnseMap!=null && mProgramRespnseMap.containsKey(category) && mProgramRespnseMap.get(category).success){
            return Observable.just(mProgramRespnseMap.get(category));
        }

        return mAppDataSourceInterface.getProgram(category,day, month, year, enrolled, deviceId).flatMap(new Func1<ProgramResponse, Observable<ProgramResponse>>() {
            @Override
            public Observable<ProgramResponse> call(ProgramResponse it) {
                mProgramRespnseMap.put(category,it);
                return Observable.just(it);
            }
        });
    }

    // GET a program details.
    @Override
    public Observable<ProgramDetailResponse> getProgramDetail(String programID, String token1, String token2, String deviceID) {
        return mAppDataSourceInterface.getProgramDetail(programID, token1, token2, deviceID);
    }


    /*---------------------------------------     Home Screen Requirement-------------------------------------------*/
    //It starts here
    @Override
    public Observable<HomeResponse> fetchForHome(String deviceId, String token1, String token2) {
        // Always goes to the data source, with no cache check. The result is kept only for the
        // lookups that read mHomeResponse.
        return mAppDataSourceInterface.fetchForHome(deviceId,token1,token2).flatMap(new Func1<HomeResponse, Observable<HomeResponse>>() {
            @Override
            public Observable<HomeResponse> call(HomeResponse homeResponse) {
                mHomeResponse = homeResponse;
                return Observable.just(homeResponse);
            }
        });
    }



    @Override
    public Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year, String token1, String token2, String deviceID) {
        // The flatMap passes the response through unchanged. Vaccine tracker data is not cached by
        // this class.
        return mAppDataSourceInterface.fetchVaccineTracker(day, month, year, token1, token2,deviceID).flatMap(new Func1<VaccineTrackerResponse, Observable<VaccineTrackerResponse>>() {

            @Override
            public Observable<VaccineTrackerResponse> call(VaccineTrackerResponse response) {

                return Observable.just(response);
            }
        });

    }

    @Override
    public Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year,String id) {
        // Same pass-through as the overload above, with one id argument in place of the tokens and
        // device id.
        return mAppDataSourceInterface.fetchVaccineTracker(day, month, year,id).flatMap(new Func1<VaccineTrackerResponse, Observable<VaccineTrackerResponse>>() {

            @Override
            public Observable<VaccineTrackerResponse> call(VaccineTrackerResponse response) {
                return Observable.just(response);
            }
        });
    }

    @Override

    public Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year) {
        return mAppDataSourceInterface.fetchVaccineTracker(day, month, year).flatMap(new Func1<VaccineTrackerResponse, Observable<VaccineTrackerResponse>>() {

            @Override
            public Observable<VaccineTrackerResponse> call(VaccineTrackerResponse response) {
                return Observable.just(response);
            }
        });
    }

    @Override
    public Observable<VaccineInfoResponse> fetchVaccineInfo(String url) {
        // Pass-through with nothing cached, like the vaccine tracker calls.
        return mAppDataSourceInterface.fetchVaccineInfo(url).flatMap(new Func1<VaccineInfoResponse, Observable<VaccineInfoResponse>>() {

            @Override
            public Observable<VaccineInfoResponse> call(VaccineInfoResponse response) {

                return Observable.just(response);
            }
        });
    }

    @Override
    public Observable<ConsultationResponse> fetchConsultationData(String url) {
        return mAppDataSourceInterface.fetchConsultationData(url).flatMap(new Func1<ConsultationResponse, Observable<ConsultationResponse>>() {

            @Override
            public Observable<ConsultationResponse> call(ConsultationResponse response) {

                return Observable.just(response);
            }
        });
    }

    @Override
    public Observable<VaccineTrackerResponse> updateVaccineTracker(HashMap<String, Object> map, String deviceId, String token1, String token2) {
        return mAppDataSourceInterface.updateVaccineTracker(map,deviceId,token1,token2);
    }

    /**
     * Goes straight to the data source. The cached responses stay in place until clearOnLogout is
     * called separately.
     */
    @Override
    public Observable<LogoutResponse> logOutThisUser(String deviceId, String token1,String token2) {
        return mAppDataSourceInterface.logOutThisUser( deviceId, token1,token2);
    }

    @Override
    public Observable<UpdateProfileResponse> updateProfile(HashMap<String, Object> map, String deviceId, String token1, String token2) {
        return mAppDataSourceInterface.updateProfile(map,deviceId,token1,token2);
    }

    @Override
    public Observable<FavouriteResponse> getFavourite(String deviceId, String token1, String token2) {
        // Only a response whose isSuccess is true replaces mFavouriteResponse. A failed one still
        // reaches the caller but leaves the earlier cached value in place.
        return mAppDataSourceInterface.getFavourite( deviceId,  token1,token2).flatMap(new Func1<FavouriteResponse, Observable<FavouriteResponse>>() {

            @Override
            public Observable<FavouriteResponse> call(FavouriteResponse favouriteResponse) {
                if (favouriteResponse.isSuccess()){
                    mFavouriteResponse = favouriteResponse;
                }
                return Observable.just(favouriteResponse);
            }
        });
    }
    @Override
    public Observable<LogoutSessionResponse> logOutUserSession(HashMap<String, Object> map, String deviceId, String token1, String token2) {
        return mAppDataSourceInterface.logOutUserSession(map, deviceId,token1,token2);
    }


    //It end here

    public void invalidateFeatureVideo() {
        // Makes the next getFeaturedVideos call fetch from the data source again.
        mFeaturedVideoResponse = null;
    }

    /**
     * Searches the categories of the last home response for a name equal to id, ignoring case, so
     * "abc" matches a category named "ABC". Returns null when nothing matches or when fetchForHome
     * has not stored a response yet.
     */
    public Category getCategoryById(String id) {
        Category category;
        if (mHomeResponse!=null && mHomeResponse.data.categories.size()>0){
            for (int i=0 ;i<mHomeResponse.data.categories.size();i++ ){
                category = mHomeResponse.data.categories.get(i);
                if (category.name.equalsIgnoreCase(id)){
                    return category;
                }
            }
        }
        return null;
    }


    /**
     * Returns the flat list filled by the last getVideoListOfProgramForSection call; both
     * arguments play no part. Before any such call, the list is empty.
     */
    public List<VideoWrapper> getVideoListOfProgram(String programSlug, ProgramResponse program){
        return videoWrapperList;
    }

    /**
     * Builds the section list for a program screen. As a side effect, it refills videoWrapperList
     * and saves default metadata for any video AuthManager has no record of.
     */
    public List<SectionHeader> getVideoListOfProgramForSection(String programSlug, ProgramResponse program){
        // Cleared first, so the flat list never mixes videos from two programs.
        videoWrapperList.clear();
        List<SectionHeader> sectionHeaderList=new ArrayList<>();
        int videoPosition = 0;
        int sectionSequanceNumber=0;
        // With no program or no sections, the result is an empty list, and videoWrapperList stays
        // empty because it was cleared above.
        if (program!=null && program.program!=null && program.program.sections.size()>0){

            boolean ispaymentDone = false;
            Set<String> boughtProgramIds = authManager.getBoughtProgram();
            // The program counts as paid when its slug is in AuthManager's bought set;
            // saveSelectedProgramIBoughtList passes slugs to that manager.
            if (boughtProgramIds!=null && boughtProgramIds.size()>0 && boughtProgramIds.contains(programSlug))
                ispaymentDone=true;
            //sorting section by sequascepart
            Collections.sort(program.program.sections, new Comparator<Section>() {
                @Override
                public int compare(Section o1, Section o2) {
                    return o1.sequenceNumber.compareTo(o2.sequenceNumber);
                }
            });
            // Sections, and the videos inside each, are sorted in place. The ProgramResponse
            // passed in, which may be the one held in mProgramRespnseMap, keeps that new order.
            for (Section section:
                    program.program.sections) {
                // Takes the section's 0-based index before the increment further down, so the
                // header gets the same number as the wrappers' sectionSequanceNumber.
                sectionSequenceNumber=sectionSequanceNumber;
                //sorting videos by sequence number
                Collections.sort(section.sectionID.videos, new Comparator<Video>() {
                    @Override
                    public int compare(Video o1, Video o2) {
                        return o1.sequenceNumber.compareTo(o2.sequenceNumber);
                    }
                });
                ArrayList<VideoWrapper> sectionVideos = new ArrayList<>();
                // Reset so that a section with no videos gets a null description in its header,
                // since the value is only set inside the video loop.
                sectionDescription=null;
                // videoIndexInSection restarts at 0 for each section, while videoPosition runs on
                // across sections. With three videos in the first section and two in the second,
                // positions are 0 to 2 and then 3 to 4, and indexes are 0 to 2 and then 0 to 1.
                for (int i=0 ;i<section.sectionID.videos.size();i++){
                    VideoID videoID = section.sectionID.videos.get(i).videoID;
                    VideoWrapper videoWrapper = new VideoWrapper();
                    videoWrapper.id = videoID.id;
                    videoWrapper.desc = videoID.description;
                    sectionDescription = section.sectionID.description;
                    videoWrapper.sectionDesc = section.sectionID.description;
                    videoWrapper.name = videoID.displayName;
                    // The path is the first "hls" file, or else the first file; the 960 argument
                    // does not affect the choice.
                    videoWrapper.path = getVideoLinkWithSdandWidth960(videoID.files, 960);
                    videoWrapper.thumbnail = getThumbnail(videoID.thumbnail.sizes);
                    videoWrapper.duration = videoID.duration;
                    videoWrapper.videoIndexInSection =i;
                    videoWrapper.files = videoID.files;
                    videoWrapper.externalLink = videoID.externalLink;
                    videoWrapper.downloadFile = videoID.downloadFile;
                    if (videoID.tag!=null)
                        videoWrapper.tag = videoID.tag;
                    videoWrapper.sectionSequanceNumber = sectionSequanceNumber;
                    videoWrapper.videoPosition =videoPosition++;
                    videoWrapper.sectionName = section.sectionID.displayName;
                    // Stored progress and favourite state win. Without a record, the wrapper
                    // starts at progress 0 and is not a favourite.
                    VideoMetaData videoMetaData = authManager.getVideoMetaDataById(videoID.id);
                    if (videoMetaData!=null){
                        videoWrapper.progress = videoMetaData.progress;
                        videoWrapper.isFav = videoMetaData.favourite;
                    }else {
                        videoWrapper.isFav=false;
                        videoWrapper.progress=0;
                    }
                    // A video not marked free is locked unless the program is paid. free false and
                    // paid gives isLocked false, free false and unpaid gives true, and a free
                    // video is never locked.
                    videoWrapper.isLocked = !videoID.free;
                    if (ispaymentDone && videoWrapper.isLocked)
                        videoWrapper.isLocked = false;
                    sectionVideos.add(videoWrapper);
                    videoWrapperList.add(videoWrapper);
                    Log.i(TAG, "this is value of video tag "+videoPosition+" " + videoWrapper.tag);
                    Log.i(TAG, "this is value of video tag "+videoPosition+" " + videoWrapper.name);

                    // Saves a record tagged with programSlug, progress 0 and favourite false, so
                    // the next build finds metadata for this video.
                    if (videoMetaData==null){
                        VideoMetaData newMetaData = new VideoMetaData();
                        newMetaData.category = programSlug;
                        newMetaData.progress = videoWrapper.progress;
                        newMetaData.favourite = videoWrapper.isFav;
                        newMetaData.progress = 0;
                        newMetaData.favourite = false;
                        newMetaData.videoID = videoID.id;
                        authManager.saveVideoProgress(newMetaData);
                    }
                }
                sectionSequanceNumber++;
                // Each header carries the section name, its video count and list, its index and
                // its description. A section with no videos yields a header with count 0.
                sectionHeaderList.add(new SectionHeader(section.sectionID.displayName,sectionVideos.size(),sectionVideos,sectionSequenceNumber,sectionDescription));
            }
        }

        return sectionHeaderList;
    }


    private String getVideoLink(List<File> files, int customHeight) {
        String videoPath = null;
        for (File file : files) {
            if(file.height != customHeight)
                continue;
            videoPath = file.link;
            break;
        }
        return files.size() > 0 ? files.get(2).link : videoPath;
    }

    /**
     * Returns the questionnaire last given to setSurveyResult, whatever progID is, or null before
     * any survey result is set.
     */
    public Questionnaire getQuestionnaire(String progID) {
        return mQuestionnaire;
    }

    /**
     * Keeps the last submitted questionnaire and the program the server recommended for it.
     */
    public void setSurveyResult(Questionnaire questionnaire, Program program) {
        mQuestionnaire = questionnaire;
        mSurveyProgram = program;
    }

    public Program getSurveyProgram() {
        return mSurveyProgram;
    }

    /**
     * Picks the link of the first file whose quality equals "hls". If none does, it takes the
     * first file's link, and it returns null for an empty list. A file with a null quality makes
     * this throw.
     */
    public static String getVideoLinkWithSdandWidth960(List<File> files, int customHeight) {
        String videoPath = null;
        for (File file : files) {
            if(file.quality.equals("hls")) {
                videoPath = file.link;
                break;
            }
        }
        return videoPath == null && files.size() > 0 ? files.get(0).link : videoPath;
    }

    /**
     * Picks the first size whose height is from 301 to 730. Heights 200, 480 and 720 give the 480
     * link. If none fits, the first size is used, and an empty list gives null.
     */
    private String getThumbnail(List<Size> sizes) {
        String videoThumb = null;
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).height > 300 && sizes.get(i).height < 731 )
            {
                videoThumb = sizes.get(i).link;
                break;
            }
        }
        return (videoThumb == null) && sizes.size() > 0 ? sizes.get(0).link : videoThumb;
    }

    /**
     * Featured videos get no id and are always shown unlocked and not favourite. Output order
     * follows the input.
     */
    public List<VideoWrapper> mapToVideoWrapper(List<FeaturedVideo> featuredVideoList){
        List<VideoWrapper> videoWrapperList=new ArrayList<>();

        for (int i=0 ;i<featuredVideoList.size();i++){
            FeaturedVideo videoID = featuredVideoList.get(i);
            VideoWrapper videoWrapper = new VideoWrapper();
            videoWrapper.desc = videoID.description;
            videoWrapper.name = videoID.displayName;
            videoWrapper.path = getVideoLinkWithSdandWidth960(videoID.files, 960);
            videoWrapper.thumbnail = getThumbnail(videoID.thumbnail.sizes);
            videoWrapper.duration = videoID.duration;
            videoWrapper.files = videoID.files;
            videoWrapper.isFav=false;
            videoWrapper.isLocked=false;

            videoWrapperList.add(videoWrapper);
        }
        return videoWrapperList;
    }


    /**
     * Testimonials without a video are skipped, so the result can be shorter than the input. The
     * wrapper name comes from the testimonial, not from its video.
     */
    public List<VideoWrapper> mapTestimonialToVideoWrapper(List<Testimonial> testimonialList){
        List<VideoWrapper> videoWrapperList=new ArrayList<>();
        for (int i=0 ;i<testimonialList.size();i++){
            if (testimonialList.get(i).video!=null) {
                Video_ videoID = testimonialList.get(i).video;
                VideoWrapper videoWrapper = new VideoWrapper();
                videoWrapper.desc = videoID.description;
                videoWrapper.name = testimonialList.get(i).name;
                videoWrapper.path = getVideoLinkWithSdandWidth960(videoID.files, 540);
                videoWrapper.thumbnail = getThumbnail(videoID.thumbnail.sizes);
                videoWrapper.duration = videoID.duration;
                videoWrapper.files = videoID.files;
                videoWrapper.isFav = false;
                videoWrapper.isLocked = false;
                videoWrapperList.add(videoWrapper);
            }
        }
        return videoWrapperList;
    }


    /**
     * Flattens every favourite group into one list and then maps each video. It is never marked
     * locked, and isFav is false.
     */
    public List<VideoWrapper> mapFavToVideoWrapper(List<Favourite> favouriteList){
        List<VideoWrapper> videoWrapperList=new ArrayList<>();

        List<FavouriteVideoType> videoTypeList=new ArrayList<>();
        for (Favourite favourite:favouriteList){
            List<FavouriteVideoType> favouriteVideoTypes = favourite.getFavouriteVideoTypeList();
            for (FavouriteVideoType favouriteVideoType:favouriteVideoTypes){
                // Writes the parent favourite's name into each item, so the input objects are
                // changed.
                favouriteVideoType.setCategory(favourite.getName());
                videoTypeList.add(favouriteVideoType);
            }

        }

        // Order follows the groups and then the items within each group: group A with two videos
        // and group B with one give A1, A2, B1.
        for (int i=0 ;i<videoTypeList.size();i++){
            FavouriteVideoType videoID = videoTypeList.get(i);
            VideoWrapper videoWrapper = new VideoWrapper();
            videoWrapper.id = videoID.getId();
            videoWrapper.desc = videoID.getDescription();
            videoWrapper.name = videoID.getDisplayName();
            videoWrapper.path = getVideoLinkWithSdandWidth960(videoID.getFiles(), 960);
            videoWrapper.thumbnail = getThumbnail(videoID.getThumbnail().sizes);
            videoWrapper.duration = videoID.getDuration();
            videoWrapper.files = videoID.getFiles();
            videoWrapper.externalLink = videoID.externalLink;
            videoWrapper.tag = videoID.tag;
            videoWrapper.isFav=false;
            videoWrapper.isLocked=false;

            videoWrapperList.add(videoWrapper);
        }
        return videoWrapperList;
    }

    /**
     * Get Random Client Testimonial
     */
    public Testimonial getRandomClientTestimonial() {
        Testimonial testimonial = null;
        // Only a successful home response with testimonials is used. Otherwise this returns null.
        if (mHomeResponse != null && mHomeResponse.success && !mHomeResponse.data.clientTestimonials.isEmpty()) {
            // The bounds passed are 0 and size minus 1; for example, three testimonials give
            // bounds 0 and 2.
            int randomTestimonialIndex = Utility.getRandomNumberInRange(0, mHomeResponse.data.clientTestimonials.size() - 1);
            testimonial = mHomeResponse.data.clientTestimonials.get(randomTestimonialIndex);
        }
        return testimonial;
    }

    /**
     * Passes the slug to AuthManager.setBoughtProgram. getVideoListOfProgramForSection reads the
     * bought set from AuthManager on its next build.
     */
    public void saveSelectedProgramIBoughtList(String slug) {
        authManager.setBoughtProgram(slug);
    }


    /**
     * Makes the home lookups return null until fetchForHome emits again.
     */
    public void invalidateHomeResponse() {
        mHomeResponse = null ;

    }

    /**
     * Forces both getProgram overloads to fetch again for every category.
     */
    public void invalidateProgramResponseMap() {
        mProgramRespnseMap.clear();
    }

    /**
     * Replaces the program inside a cached successful response for slug, so later getProgram calls
     * return it without a fetch. If there is no such entry, nothing changes.
     */
    public void updateVideoList(String slug, Program program) {
        if (mProgramRespnseMap.containsKey(slug) && mProgramRespnseMap.get(slug).success){
            mProgramRespnseMap.get(slug).program = program;
        }
    }

    /**
     * Drops featured videos, all program responses, the home response and favourites. The survey
     * result, the questionnaire and videoWrapperList are kept.
     */
    public void clearOnLogout() {
        mFeaturedVideoResponse = null;
        mProgramRespnseMap.clear();
        mHomeResponse = null;
        mFavouriteResponse = null;
    }

    /**
     * Same effect as invalidateHomeResponse.
     */
    public void inValidateHomeResponse() {
        mHomeResponse = null;
    }
}
