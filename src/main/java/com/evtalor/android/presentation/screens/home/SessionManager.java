/*
 * Holds one process-wide list of SessionWrapper items and a cursor into it, so callers can step
 * through the sessions one or a few at a time. It also offers static helpers that return fixed or
 * randomly chosen workout video URLs. init must run before getInstance, which throws otherwise.
 * Calling init again replaces the instance, and with it the cursor. nextSession, getNextSession,
 * firstThree and getCurrent all share the cursor currentSession.
 */
package com.evtalor.android.presentation.screens.home;

import com.evtalor.android.common.Utility;
import com.evtalor.android.data.models.session.SessionWrapper;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    public static final String TYPE_INTRO = "TYPE_INTRO";
    public static final String TYPE_SESSION = "TYPE_SESSION";
    public static final String TYPE_BREAK = "TYPE_BREAK";
    private static SessionManager INSTANCE;
    List<SessionWrapper> sessionWrapperList;
    /**
     * A value of -1 means nothing has been taken yet. The stepping methods pre-increment it, so
     * the first step lands on index 0, and they set it back to -1 once the list runs out.
     */
    int currentSession = -1;

    private SessionManager(List<SessionWrapper> sessionWrapperList) {
        this.sessionWrapperList = sessionWrapperList;
    }

    public static SessionManager getInstance() {
        if ( INSTANCE == null )
        {
            throw new IllegalStateException();
        }
        return INSTANCE;
    }

    /**
     * Initializes the SessionManager with a new List of SessionWrappers.
     * There's no de-initialize or reset option.
     * @param sessionList the sessions to step through
     * @return the new instance
     */
    public static SessionManager init(List<SessionWrapper> sessionList) {
        INSTANCE = new SessionManager(sessionList);
        return INSTANCE;
    }

    /**
     * Retrieves the next SessionWrapper in the SessionList. If it's the end, then it'll return null
     * @return Next SessionWrapper, or null if end.
     */
    public SessionWrapper nextSession() {
        SessionWrapper result = null;
        // Example with three items: the cursor goes 0, 1, 2. The fourth call makes it 3, returns
        // null and resets it to -1, so the next call starts over at index 0.
        if ( ++currentSession < sessionWrapperList.size() ) {
            result = sessionWrapperList.get(currentSession);
        }
        if ( result == null ) {
            // reset the counter
            currentSession = -1;
        }
        return result;
    }

    public List<SessionWrapper> getNextSession() {
        List<SessionWrapper> result = new ArrayList<>();

        // The increment on the left always runs. The first call returns indices 0 to 2 and needs
        // at least three items. A call that lands on the second-to-last index returns the last two
        // items, and any other in-range call returns one. With six items the calls return [0,1,2],
        // then [3], then [4,5], then an empty list that resets the cursor.
        if ( ++currentSession < sessionWrapperList.size() && currentSession == 0) {
            result.add(sessionWrapperList.get(currentSession));
            result.add(sessionWrapperList.get(++currentSession));
            result.add(sessionWrapperList.get(++currentSession));
        } else if (currentSession < sessionWrapperList.size() && currentSession ==(sessionWrapperList.size()-2)) {
            result.add(sessionWrapperList.get(currentSession));
            result.add(sessionWrapperList.get(++currentSession));
        }else if (currentSession < sessionWrapperList.size()) {
            result.add(sessionWrapperList.get(currentSession));
        }

        if (result.size() == 0) {
            // reset the counter
            currentSession = -1;
        }
        return result;
    }

    public ArrayList<SessionWrapper> firstThree() {
        // Sets the cursor to 2, so a following getNextSession or nextSession continues at index 3.
        // The list needs at least three items.
        currentSession = 2;
        ArrayList<SessionWrapper> results = new ArrayList<>();

        results.add(sessionWrapperList.get(0));
        results.add(sessionWrapperList.get(1));
        results.add(sessionWrapperList.get(2));

        return results;
    }

    public SessionWrapper getCurrent() {
        // Throws IndexOutOfBoundsException while the cursor is -1, which is the case before any
        // step and after a reset.
        return sessionWrapperList.get(currentSession);
    }

    public static String getRandomIntroVideo() {

        if (getRandomBoolean()){

            return "http://media.example:900/wrkouts/in1.mp4";
        }else{
            return "http://media.example:900/wrkouts/in2.mp4";
        }
    }
    public static boolean getRandomBoolean() {
        // Math.random returns a value in [0, 1), so the two intro URLs above are chosen with equal
        // odds.
        return Math.random() < 0.5;
    }


    public static String getEndSession() {

        String [] myArray = {
                "http://media.example:900/wrkouts/ep1.mp4",
                "http://media.example:900/wrkouts/ep2.mp4",
                "http://media.example:900/wrkouts/ep3.mp4",
                "http://media.example:900/wrkouts/ep4.mp4"
        };

        // random index from 0 to the last element of the array
        int randomIdx =
                Utility.getRandomNumberInRange
                        (0, myArray.length-1);

        // With four URLs, the range passed is 0 to 3.
        return myArray[randomIdx];

    }
    /**
     * Collects the content of each item whose type equals TYPE_SESSION, in list order, and skips
     * items of every other type. The cursor is not changed.
     */
    public ArrayList<String> getAllVideoSessionList() {
        ArrayList<String> results = new ArrayList<>();
        for (SessionWrapper session : sessionWrapperList) {
            if(session.getType().equals(TYPE_SESSION)){

                results.add(session.getContent());
            }
        }
        return results;
    }

    /**
     * Returns a fixed URL each time, unlike the random intro and ending picks.
     */
    public static String getCooldownSession() {
        return "http://media.example:900/wrkouts/breathe.mp4";
    }

    public static String getPresessionVideoUrl() {
        return "http://media.example:900/wrkouts/pre-session.mp4";
    }
}
