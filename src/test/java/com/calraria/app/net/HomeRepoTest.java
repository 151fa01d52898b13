package com.calraria.app.net;

import android.content.Intent;

import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.feedback.FeedbackActivity;
import com.calraria.app.repo.impl.HomeRepoImpl;
import com.calraria.app.repo.mapper.home.PostsMapper2;
import com.calraria.architecture.dto.DataWrapperDto;
import com.calraria.domin.entity.home.ForumItem;
import com.calraria.domin.entity.home.Home;
import com.calraria.domin.entity.home.HomeBannerItem;
import com.calraria.domin.entity.home.HotItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The deprecated forum home (HomeRepoImpl): block tabs, banners and the most replied posts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeRepoTest {
    @Test
    public void loadsTheSeededForumHome() {
        StandIn.start();
        StandIn.signIn();
        // no screen holds a HomeRepoImpl: build it on the RetrofitService that Dagger made for the app
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(StandIn.context(), FeedbackActivity.class)).setup().get();
        HomeRepoImpl repo = new HomeRepoImpl(screen.presenter.getUploadRepo().getService());

        // a user new to the forum has the first four blocks collected
        List<String> forums = new ArrayList<>();
        for (ForumItem f : repo.forums().blockingFirst().getForums()) forums.add(f.getId() + " " + f.getName());
        assertEquals(Arrays.asList("11 专利代理人考试", "12 法律知识", "13 实务问答", "21 灌水乐园"), forums);

        List<HomeBannerItem> banners = repo.homeBanners().blockingFirst().getBanners();
        assertEquals(new HomeBannerItem("1001", "专代考试备考指南", "", 2, "", 0, 0), banners.get(0));
        assertEquals(new HomeBannerItem("", "论坛规则", standin.server.StandInServer.base() + "forum/rules.html", 5, "", 0, 0), banners.get(1));

        // most replies first, the newer first among equals
        List<String> tops = new ArrayList<>();
        for (HotItem t : repo.homeTops().blockingFirst().getTops()) tops.add(t.getId());
        assertEquals(Arrays.asList("1001", "1005", "1003", "1006", "1004"), tops);
        assertEquals(new HotItem("1001", "专代考试备考指南"), repo.homeTops().blockingFirst().getTops().get(0));

        Home all = repo.zipLoad().blockingFirst();
        assertEquals(4, all.getForums().size());
        assertEquals(banners, all.getBanners());
        assertEquals(5, all.getTops().size());
    }

    // an answer with no page, as an empty or failed page brings, maps to no posts
    @Test
    public void aPageWithNoContentMapsToNoPosts() {
        assertEquals(Collections.emptyList(), PostsMapper2.INSTANCE.apply(new DataWrapperDto<>()));
    }
}
