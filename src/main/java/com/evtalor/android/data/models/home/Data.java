/*
 * Gson model of the home payload: update flags, the signed-in User, and lists of categories,
 * testimonials, featured videos, banners, blogs and consultations.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.login.User;

import java.util.List;

public class Data {

    /**
     * Both update flags are boxed Booleans, so a missing key leaves them null rather than false.
     */
    @SerializedName("regularUpdate")
    @Expose
    public Boolean regularUpdate;
    @SerializedName("forceUpdate")
    @Expose
    public Boolean forceUpdate;
    @SerializedName("user")
    @Expose
    public User user;
    @SerializedName("categories")
    @Expose
    public List<Category> categories = null;
    @SerializedName("doctorTestimonials")
    @Expose
    public List<Testimonial> doctorTestimonials = null;
    @SerializedName("clientTestimonials")
    @Expose
    public List<Testimonial> clientTestimonials = null;
    @SerializedName("featuredVideos")
    @Expose
    public List<FeaturedVideo> featuredVideos = null;
    @SerializedName("banners")
    @Expose
    public List<Banners> banners;
    @SerializedName("blogs")
    @Expose
    public List<Blogs> blogs;
    @SerializedName("consultations")
    @Expose
    public List<Consultations> consultations;
    public List<Groups> groups = null;


}
