// Stand-in server (see StandInServer): the question bank's paths (question_bank/*). Subjects,
// chapters, test points, papers and questions with their answer keys are seeded from
// stubs/server/data/exam_*.json; an answer is marked against the key, and the wrong-question book,
// collections, plans, progress, rounds and the correct-rate ranking follow from what was answered.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.server.Res.num;
import static standin.server.Res.str;

public final class ExamRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store;
        String p = "question_bank/";
        server.on(p + "get-question-bank-category", this::categories);
        server.on(p + "get-category-list", this::subjectList);
        server.on(p + "get-homepage-info", this::homepage);
        server.on(p + "delete-study-plan-info", this::deletePlan);
        server.on(p + "get-exercises-progress-list", this::progressList);
        server.on(p + "reset-question-exercises", this::resetExercises);
        server.on(p + "get-hot-search", this::hotSearch);
        server.on(p + "get-exam-paper-list", this::paperList);
        server.on(p + "get-exam-paper-detail", this::paperDetail);
        server.on(p + "send-my-collect", req -> collect(req, true));
        server.on(p + "remove-my-collect", req -> collect(req, false));
        server.on(p + "get-all-question-status-list", this::questionStatusList);
        server.on(p + "get-every-day-practice", this::dailyPractice);
        server.on(p + "get-random-question-list", this::randomList);
        server.on(p + "get-fail-question", this::failQuestions);
        server.on(p + "get-wrong-question-by-subject", this::wrongBySubject);
        server.on(p + "page-today-wrong-question", this::wrongToday);
        server.on(p + "get-brush-question-list", this::brushQuestion);
        server.on(p + "get-thread-analysis-detail", this::analysisDetail);
        server.on(p + "submit-question-answer", this::submitQuestion);
        server.on(p + "submit-answer-single-question", this::submitRound);
        server.on(p + "get-my-challenge-record-detail", this::challengeDetail);
        server.on(p + "get-correct-rateRank", this::correctRateRank);
        server.on(p + "count-wrong-question", this::countWrong);
        server.on(p + "clear-wrong-question", this::clearWrong);
        server.on(p + "get-remove-setting", this::getRemoveSetting);
        server.on(p + "set-remove-setting", this::setRemoveSetting);
        server.on(p + "get-question-collect-list", this::collectList);
        // the older screens: a paper's questions one by one, the error book, report, poster, plans
        server.on(p + "get-question-detail-list", this::legacyPaperDetail);
        server.on(p + "get-question-detail", this::legacyQuestion);
        server.on(p + "get-annlysis-list", this::legacyAnalyses);
        server.on(p + "submit-answer", this::legacySubmit);
        server.on(p + "get-error-book", this::legacyErrorBook);
        server.on(p + "gen-learning-report", this::legacyReport);
        server.on(p + "gen-poster", this::legacyPoster);
        server.on(p + "get-collection-list", this::legacyBlocks);
        server.on(p + "get-random-test", this::legacySearch);
        server.on(p + "get-recommend-study-list", this::recommendPlans);
        server.on(p + "get-all-plan-list", this::myPlans);
        server.on(p + "get-plan-detail", this::planDetail);
        server.on(p + "add-plan", this::addPlan);
        server.on(p + "join-plan", this::joinPlan);
        server.on(p + "update-join-plan", this::updateJoinPlan);
        server.on(p + "get-left-time", this::leftTime);
    }

    // ---- seed data ----

    private JsonArray questions() {
        return store.table("exam_questions");
    }

    private JsonObject question(int tid) {
        return store.find("exam_questions", "tid", tid);
    }

    private JsonArray answers() {
        return store.table("exam_answers");
    }

    private List<JsonObject> subjects() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : store.table("exam_categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subjects")) {
                JsonObject subject = s.getAsJsonObject().deepCopy();
                subject.addProperty("categoryId", c.getAsJsonObject().get("id").getAsInt());
                subject.addProperty("parentName", c.getAsJsonObject().get("categoryName").getAsString());
                out.add(subject);
            }
        }
        return out;
    }

    private JsonObject subject(int id) {
        for (JsonObject s : subjects()) if (s.get("id").getAsInt() == id) return s;
        return null;
    }

    private String subjectName(int id) {
        JsonObject s = subject(id);
        return s == null ? "" : s.get("categoryName").getAsString();
    }

    private String categoryName(int id) {
        JsonObject c = store.find("exam_categories", "id", id);
        return c == null ? "" : c.get("categoryName").getAsString();
    }

    // ---- request helpers ----

    private static String uidOrNull(Req req) {
        JsonObject user = req.userOrNull();
        return user == null ? null : user.get("uid").getAsString();
    }

    private static String uid(Req req) {
        return req.user().get("uid").getAsString();
    }

    private static Integer intOrNull(Req req, String name) {
        String v = req.param(name);
        if (v == null || v.isEmpty() || v.equals("null")) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(400, name + " is not a number");
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long todayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Whether a question lies within the filters a request names (absent or 0 means any). */
    private static boolean inScope(JsonObject q, Integer category, Integer subject, Integer chapter, Integer section, Integer tag) {
        if (category != null && category > 0 && num(q, "questionCategoryId") != category) return false;
        if (subject != null && subject > 0 && num(q, "questionSubjectId") != subject) return false;
        if (chapter != null && chapter > 0 && num(q, "questionChapterId") != chapter) return false;
        if (section != null && section > 0 && num(q, "questionSectionId") != section) return false;
        if (tag != null && tag > 0) {
            boolean has = false;
            for (JsonElement t : q.getAsJsonArray("tagIdList")) if (t.getAsInt() == tag) has = true;
            return has;
        }
        return true;
    }

    // ---- marking ----

    private static Set<String> codes(String joined) {
        Set<String> out = new TreeSet<>();
        if (joined == null) return out;
        for (String c : joined.split(",")) if (!c.trim().isEmpty()) out.add(c.trim().toUpperCase());
        return out;
    }

    private static Set<String> key(JsonObject q) {
        Set<String> out = new TreeSet<>();
        for (JsonElement e : q.getAsJsonArray("answer")) out.add(e.getAsString());
        return out;
    }

    /** 0 unanswered, 1 right, 2 wrong: the picked codes against the question's key. */
    private static int mark(JsonObject q, String picked) {
        Set<String> codes = codes(picked);
        if (codes.isEmpty()) return 0;
        return codes.equals(key(q)) ? 1 : 2;
    }

    private static float score(JsonObject q) {
        return q.has("score") ? q.get("score").getAsFloat() : 0f;
    }

    /** The latest answer of a user to a question within one scope (a round, a progress kind), or null. */
    private JsonObject latest(String uid, int tid, String scope) {
        if (uid == null) return null;
        JsonArray all = answers();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (str(a, "uid").equals(uid) && num(a, "tid") == tid && str(a, "scope").equals(scope)) return a;
        }
        return null;
    }

    private int statusOf(String uid, int tid, String scope) {
        JsonObject a = latest(uid, tid, scope);
        return a == null ? 0 : mark(question(tid), str(a, "optionCodes"));
    }

    /** The scope an exercise kind keeps its answers in: chapter and test-point progress persist, the rest live in rounds. */
    private static String scope(Integer exercisesType, Integer tagId, Integer roundsId) {
        int type = exercisesType == null ? 0 : exercisesType;
        if (type == 1) return "1";
        if (type == 2) return "2:tag:" + (tagId == null ? 0 : tagId);
        if (type >= 9 && type <= 11) return "wb";
        return type + ":round:" + (roundsId == null ? 0 : roundsId);
    }

    // ---- rounds: one sitting of a paper, a day's practice or a random set ----

    private JsonObject round(int roundsId) {
        return roundsId <= 0 ? null : store.find("exam_rounds", "roundsId", roundsId);
    }

    private JsonObject openRound(String uid, String kind, String key, List<Integer> tids) {
        if (uid != null) {
            for (JsonElement e : store.table("exam_rounds")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "uid").equals(uid) && str(r, "kind").equals(kind) && str(r, "key").equals(key)
                        && !r.get("submitted").getAsBoolean()) {
                    return r;
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("roundsId", uid == null ? 0 : store.nextId());
        r.addProperty("uid", uid == null ? "" : uid);
        r.addProperty("kind", kind);
        r.addProperty("key", key);
        JsonArray list = new JsonArray();
        for (int tid : tids) list.add(tid);
        r.add("tids", list);
        r.addProperty("start", now());
        r.addProperty("submitted", false);
        if (uid != null) store.table("exam_rounds").add(r);
        return r;
    }

    private static List<Integer> tids(JsonObject holder) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : holder.getAsJsonArray("tids")) out.add(e.getAsInt());
        return out;
    }

    private JsonObject statusDto(List<Integer> tids, String uid, String scope, Integer roundsId) {
        JsonArray list = new JsonArray();
        for (int tid : tids) {
            JsonObject q = question(tid);
            if (q == null) continue;
            JsonObject s = new JsonObject();
            s.addProperty("answerStatus", scope == null ? 0 : statusOf(uid, tid, scope));
            s.addProperty("score", score(q));
            s.addProperty("tId", tid);
            list.add(s);
        }
        JsonObject dto = new JsonObject();
        dto.add("allQuestionStatusList", list);
        dto.addProperty("rushingRecordId", 0);
        dto.addProperty("consumeTime", 0);
        dto.addProperty("examTime", 0);
        dto.addProperty("practiceType", 2);
        dto.addProperty("roundsId", roundsId == null ? 0 : roundsId);
        dto.addProperty("trueTopicType", 0);
        return dto;
    }

    // ---- categories ----

    private Object categories(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement c : store.table("exam_categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", cat.get("id").getAsInt());
            o.addProperty("categoryName", str(cat, "categoryName"));
            o.addProperty("categoryType", 1);
            JsonArray children = new JsonArray();
            for (JsonElement s : cat.getAsJsonArray("subjects")) {
                JsonObject child = new JsonObject();
                child.addProperty("id", s.getAsJsonObject().get("id").getAsInt());
                child.addProperty("categoryName", str(s.getAsJsonObject(), "categoryName"));
                child.addProperty("categoryType", 2);
                child.add("categoryList", new JsonArray());
                children.add(child);
            }
            o.add("categoryList", children);
            out.add(o);
        }
        return Res.ok(out);
    }

    private Object subjectList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject s : subjects()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.get("id").getAsInt());
            o.addProperty("fId", s.get("categoryId").getAsInt());
            o.addProperty("categoryName", str(s, "categoryName"));
            out.add(o);
        }
        return Res.ok(out);
    }

    // ---- the exam tab ----

    private Object homepage(Req req) {
        String uid = uidOrNull(req);
        JsonObject dto = new JsonObject();

        JsonArray tips = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : store.table("exam_tips")) {
            JsonObject t = e.getAsJsonObject();
            // the exam falls on the same day every year: count to its next date
            LocalDate next = LocalDate.parse(today.getYear() + "-" + str(t, "monthDay"));
            if (next.isBefore(today)) next = next.plusYears(1);
            long days = ChronoUnit.DAYS.between(today, next);
            JsonObject o = new JsonObject();
            o.addProperty("day", days);
            o.addProperty("title", str(t, "title"));
            o.addProperty("id", str(t, "id"));
            tips.add(o);
        }
        dto.add("topData", tips);

        // the questions answered wrong most often, over everyone's answers
        Map<Integer, Integer> wrong = wrongCounts();
        List<Integer> fallible = new ArrayList<>(wrong.keySet());
        fallible.sort((a, b) -> wrong.get(b) - wrong.get(a));
        JsonArray fallibleList = new JsonArray();
        for (int tid : fallible) {
            JsonObject o = new JsonObject();
            o.addProperty("tid", tid);
            o.addProperty("title", str(question(tid), "subject"));
            fallibleList.add(o);
        }
        dto.add("fallibleList", fallibleList);

        JsonArray daily = new JsonArray();
        for (JsonObject s : subjects()) {
            int subjectId = s.get("id").getAsInt();
            JsonObject r = dailyRound(uid, subjectId, false);
            int has = 0;
            if (r != null) {
                for (int tid : tids(r)) if (statusOf(uid, tid, "5:round:" + num(r, "roundsId")) > 0) has++;
            }
            Set<String> people = new LinkedHashSet<>();
            for (JsonElement e : store.table("exam_rounds")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "kind").equals("daily") && str(o, "key").equals(subjectId + ":" + todayStart())) people.add(str(o, "uid"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", s.get("categoryId").getAsInt());
            o.addProperty("categoryName", str(s, "parentName"));
            o.addProperty("imgUrl", "");
            o.addProperty("questionSubjectId", subjectId);
            o.addProperty("questionSubjectName", str(s, "categoryName"));
            o.addProperty("hasCount", has);
            o.addProperty("totalCount", dailyTids(subjectId).size());
            o.addProperty("todayPeopleCount", people.size());
            daily.add(o);
        }
        dto.add("dailyPracticeList", daily);

        JsonArray ranking = new JsonArray();
        for (JsonElement e : store.table("exam_tags")) {
            JsonObject t = e.getAsJsonObject();
            ranking.add(tagRanking(t));
        }
        dto.add("tagRankingList", ranking);

        JsonArray plans = new JsonArray();
        if (uid != null) {
            for (JsonElement e : store.table("exam_user_plans")) {
                JsonObject up = e.getAsJsonObject();
                if (str(up, "uid").equals(uid)) plans.add(planItem(up));
            }
        }
        dto.add("planList", plans);

        JsonArray rightRank = new JsonArray();
        for (JsonObject s : subjects()) {
            int subjectId = s.get("id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("questionSubjectName", str(s, "categoryName"));
            o.addProperty("questionSubjectId", subjectId);
            o.addProperty("questionCategoryId", s.get("categoryId").getAsInt());
            JsonArray top = new JsonArray();
            List<JsonObject> best = bestChallenges(subjectId);
            for (int i = 0; i < Math.min(3, best.size()); i++) top.add(rankItem(best.get(i)));
            o.add("rankList", top);
            rightRank.add(o);
        }
        dto.add("rightRankList", rightRank);

        JsonArray papers = new JsonArray();
        for (JsonElement e : store.table("exam_papers")) {
            JsonObject paper = e.getAsJsonObject();
            if (num(paper, "trueTopicType") == 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("eid", num(paper, "eid"));
            o.addProperty("title", str(paper, "title"));
            o.addProperty("usePeopleNum", paperPeople(num(paper, "eid")));
            o.addProperty("pic", str(paper, "pic"));
            papers.add(o);
        }
        JsonObject paperData = new JsonObject();
        paperData.addProperty("title", "模拟试卷");
        paperData.add("list", papers);
        dto.add("paperData", paperData);
        return Res.ok(dto);
    }

    private Map<Integer, Integer> wrongCounts() {
        Map<Integer, Integer> wrong = new HashMap<>();
        for (JsonElement e : answers()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = question(num(a, "tid"));
            if (q != null && mark(q, str(a, "optionCodes")) == 2) wrong.merge(num(a, "tid"), 1, Integer::sum);
        }
        return wrong;
    }

    private JsonObject tagRanking(JsonObject t) {
        int tagId = t.get("id").getAsInt();
        int questionCount = 0;
        Set<Integer> tagTids = new LinkedHashSet<>();
        for (JsonElement e : questions()) {
            JsonObject q = e.getAsJsonObject();
            if (inScope(q, null, null, null, null, tagId)) {
                questionCount++;
                tagTids.add(num(q, "tid"));
            }
        }
        int answerCount = 0;
        for (JsonElement e : answers()) if (tagTids.contains(num(e.getAsJsonObject(), "tid"))) answerCount++;
        int subjectId = num(t, "subjectId");
        JsonObject subject = subject(subjectId);
        JsonObject o = new JsonObject();
        o.addProperty("id", tagId);
        o.addProperty("tagType", 1);
        o.addProperty("tagName", str(t, "tagName"));
        o.addProperty("enableStatus", 1);
        o.addProperty("questionCategoryId", subject == null ? 0 : subject.get("categoryId").getAsInt());
        o.addProperty("questionCategoryName", subject == null ? "" : str(subject, "parentName"));
        o.addProperty("questionSubjectId", subjectId);
        o.addProperty("questionSubjectName", subjectName(subjectId));
        o.addProperty("questionCount", questionCount);
        o.addProperty("answerCount", answerCount);
        return o;
    }

    private int paperPeople(int eid) {
        Set<String> people = new LinkedHashSet<>();
        for (JsonElement e : store.table("exam_rounds")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "kind").equals("paper") && str(r, "key").equals(String.valueOf(eid)) && r.get("submitted").getAsBoolean()) {
                people.add(str(r, "uid"));
            }
        }
        return people.size();
    }

    private JsonObject planItem(JsonObject up) {
        List<Integer> tids = tids(up);
        String scope = "plan:" + str(up, "puId");
        int answered = 0;
        String next = "";
        Set<String> subjects = new LinkedHashSet<>();
        for (int tid : tids) {
            subjects.add(subjectName(num(question(tid), "questionSubjectId")));
            if (statusOf(str(up, "uid"), tid, scope) > 0) answered++;
            else if (next.isEmpty()) next = String.valueOf(tid);
        }
        long start = up.get("start").getAsLong();
        long daysIn = Math.max(0, (now() - start) / 86_400_000L);
        JsonObject o = new JsonObject();
        o.addProperty("planId", str(up, "planId"));
        o.addProperty("puId", str(up, "puId"));
        o.addProperty("tidNext", next);
        o.addProperty("name", str(up, "name"));
        o.addProperty("dailyNum", num(up, "dailyNum"));
        o.addProperty("remainDays", Math.max(0, num(up, "days") - daysIn));
        o.addProperty("hasStart", start <= now() ? 1 : 2);
        o.addProperty("remainQuestions", tids.size() - answered);
        o.addProperty("answerQuestions", answered);
        // the exam tab's card: the days to the plan's last day (its exam), as three digits and 天,
        // and the subjects of its questions
        o.addProperty("examTime2Today", String.format("%03d天", Math.max(0, num(up, "days") - (now() - start) / 86_400_000L)));
        o.addProperty("planNameType", String.join("、", subjects));
        return o;
    }

    private Object deletePlan(Req req) {
        String uid = uid(req);
        String puId = req.need("puId");
        JsonArray plans = store.table("exam_user_plans");
        for (int i = 0; i < plans.size(); i++) {
            JsonObject up = plans.get(i).getAsJsonObject();
            if (str(up, "uid").equals(uid) && str(up, "puId").equals(puId)) {
                plans.remove(i);
                return Res.ok(true);
            }
        }
        throw new StandInServer.Fail(404, "no such plan");
    }

    // ---- chapters and test points ----

    private Object progressList(Req req) {
        String uid = uidOrNull(req);
        int type = req.intParam("exercisesType", 1);
        Integer category = intOrNull(req, "questionCategoryId");
        Integer subject = intOrNull(req, "questionSubjectId");
        JsonArray content = new JsonArray();
        int total;
        if (type == 2) {
            String keyword = req.param("tagName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.table("exam_tags")) {
                JsonObject t = e.getAsJsonObject();
                int subjectId = num(t, "subjectId");
                JsonObject s = subject(subjectId);
                if (subject != null && subject > 0 && subjectId != subject) continue;
                if (category != null && category > 0 && (s == null || s.get("categoryId").getAsInt() != category)) continue;
                if (!keyword.isEmpty() && !str(t, "tagName").contains(keyword)) continue;
                int tagId = t.get("id").getAsInt();
                JsonObject row = progressRow(uid, s == null ? 0 : s.get("categoryId").getAsInt(), subjectId, 0, "", 0, "", tagId, "2:tag:" + tagId);
                row.addProperty("tagName", str(t, "tagName"));
                rows.add(row);
            }
            total = rows.size();
            int page = req.intParam("pageNum", 1);
            int size = req.intParam("pageSize", 20);
            for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(rows.size(), Math.max(page, 1) * size); i++) content.add(rows.get(i));
        } else {
            for (JsonObject s : subjects()) {
                int subjectId = s.get("id").getAsInt();
                int categoryId = s.get("categoryId").getAsInt();
                if (subject != null && subject > 0 && subjectId != subject) continue;
                if (category != null && category > 0 && categoryId != category) continue;
                for (JsonElement c : s.getAsJsonArray("chapters")) {
                    JsonObject chapter = c.getAsJsonObject();
                    int chapterId = num(chapter, "id");
                    JsonObject row = progressRow(uid, categoryId, subjectId, chapterId, str(chapter, "name"), 0, "", 0, "1");
                    JsonArray sections = new JsonArray();
                    for (JsonElement x : chapter.getAsJsonArray("sections")) {
                        JsonObject section = x.getAsJsonObject();
                        sections.add(progressRow(uid, categoryId, subjectId, chapterId, str(chapter, "name"),
                                num(section, "id"), str(section, "name"), 0, "1"));
                    }
                    row.add("progressList", sections);
                    content.add(row);
                }
            }
            total = content.size();
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("total", total);
        return Res.ok(data);
    }

    private JsonObject progressRow(String uid, int categoryId, int subjectId, int chapterId, String chapterName,
                                   int sectionId, String sectionName, int tagId, String scope) {
        int count = 0;
        int has = 0;
        for (JsonElement e : questions()) {
            JsonObject q = e.getAsJsonObject();
            if (!inScope(q, categoryId, subjectId, chapterId, sectionId, tagId)) continue;
            count++;
            if (statusOf(uid, num(q, "tid"), scope) > 0) has++;
        }
        JsonObject row = new JsonObject();
        row.addProperty("questionCategoryId", categoryId);
        row.addProperty("questionCategoryName", categoryName(categoryId));
        row.addProperty("questionSubjectId", subjectId);
        row.addProperty("questionSubjectName", subjectName(subjectId));
        row.addProperty("questionChapterId", chapterId);
        row.addProperty("questionChapterName", chapterName);
        row.addProperty("questionSectionId", sectionId);
        row.addProperty("questionSectionName", sectionName);
        row.addProperty("tagId", tagId);
        row.addProperty("totalCount", count);
        row.addProperty("hasCount", has);
        row.addProperty("roundsId", 0);
        row.addProperty("practiceType", 2);
        row.add("progressList", new JsonArray());
        return row;
    }

    private Object resetExercises(Req req) {
        String uid = uid(req);
        Integer type = intOrNull(req, "exercisesType");
        Integer chapter = intOrNull(req, "questionChapterId");
        Integer section = intOrNull(req, "questionSectionId");
        Integer tag = intOrNull(req, "tagId");
        String scope = scope(type, tag, null);
        JsonArray all = answers();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (!str(a, "uid").equals(uid) || !str(a, "scope").equals(scope)) continue;
            JsonObject q = question(num(a, "tid"));
            if (q != null && inScope(q, intOrNull(req, "questionCategoryId"), intOrNull(req, "questionSubjectId"), chapter, section, null)) {
                all.remove(i);
            }
        }
        return Res.ok(true);
    }

    private Object hotSearch(Req req) {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement e : store.table("exam_tags")) tags.add(tagRanking(e.getAsJsonObject()));
        tags.sort((a, b) -> num(b, "answerCount") - num(a, "answerCount"));
        JsonArray out = new JsonArray();
        for (JsonObject t : tags) out.add(str(t, "tagName"));
        return Res.ok(out);
    }

    // ---- papers ----

    private Object paperList(Req req) {
        Integer trueTopicType = intOrNull(req, "trueTopicType");
        JsonArray out = new JsonArray();
        for (JsonElement c : store.table("exam_categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray subjects = new JsonArray();
            for (JsonElement s : cat.getAsJsonArray("subjects")) {
                int subjectId = num(s.getAsJsonObject(), "id");
                JsonArray list = new JsonArray();
                for (JsonElement e : store.table("exam_papers")) {
                    JsonObject paper = e.getAsJsonObject();
                    boolean past = num(paper, "trueTopicType") == 1;
                    if (num(paper, "questionSubjectId") != subjectId) continue;
                    if ((trueTopicType != null && trueTopicType == 1) != past) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("eid", num(paper, "eid"));
                    o.addProperty("cid", subjectId);
                    o.addProperty("year", num(paper, "year"));
                    o.addProperty("title", str(paper, "title"));
                    o.addProperty("introduction", str(paper, "introduction"));
                    o.addProperty("examNo", "P" + num(paper, "eid"));
                    o.addProperty("questionCategoryId", num(paper, "questionCategoryId"));
                    o.addProperty("questionSubjectId", subjectId);
                    o.addProperty("trueTopicType", num(paper, "trueTopicType"));
                    o.addProperty("examTime", num(paper, "examTime"));
                    o.addProperty("practiceType", 2);
                    list.add(o);
                }
                if (list.size() == 0) continue;
                JsonObject sub = new JsonObject();
                sub.addProperty("id", subjectId);
                sub.addProperty("categoryName", str(s.getAsJsonObject(), "categoryName"));
                sub.addProperty("categoryType", 2);
                sub.add("examPaperList", list);
                subjects.add(sub);
            }
            if (subjects.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(cat, "id"));
            o.addProperty("categoryName", str(cat, "categoryName"));
            o.addProperty("categoryType", 1);
            o.add("categoryList", subjects);
            out.add(o);
        }
        return Res.ok(out);
    }

    private JsonObject paper(int eid) {
        JsonObject paper = store.find("exam_papers", "eid", eid);
        if (paper == null) throw new StandInServer.Fail(404, "no such paper");
        return paper;
    }

    private Object paperDetail(Req req) {
        String uid = uidOrNull(req);
        int eid = req.intParam("eid", 0);
        JsonObject paper = paper(eid);
        float total = 0;
        for (int tid : tids(paper)) total += score(question(tid));
        JsonObject o = new JsonObject();
        o.addProperty("eid", eid);
        o.addProperty("title", str(paper, "title"));
        o.addProperty("introduction", str(paper, "introduction"));
        o.addProperty("author", str(paper, "author"));
        o.addProperty("year", num(paper, "year"));
        o.addProperty("examNo", "P" + eid);
        o.addProperty("examTime", num(paper, "examTime"));
        o.addProperty("totalScore", total);
        o.addProperty("questionNum", tids(paper).size());
        o.addProperty("questionCategoryId", num(paper, "questionCategoryId"));
        o.addProperty("questionCategoryName", categoryName(num(paper, "questionCategoryId")));
        o.addProperty("questionSubjectId", num(paper, "questionSubjectId"));
        o.addProperty("questionSubjectName", subjectName(num(paper, "questionSubjectId")));
        o.addProperty("trueTopicType", num(paper, "trueTopicType"));
        o.addProperty("usePeopleNum", paperPeople(eid));
        // the paper's comments form a thread of their own (the forum's reply paths serve it)
        int threadId = num(paper, "tid");
        int comments = 0;
        for (JsonElement e : store.table("forum_replies")) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "tid") == threadId && num(r, "parentId") == 0) comments++;
        }
        o.addProperty("tid", threadId);
        o.addProperty("commentNum", comments);
        o.addProperty("practiceType", 2);
        o.addProperty("collectType", collected(uid, eid, 2) ? 1 : 2);
        // the user's last submitted sitting of this paper
        JsonObject last = null;
        for (JsonElement e : store.table("exam_rounds")) {
            JsonObject r = e.getAsJsonObject();
            if (uid != null && str(r, "uid").equals(uid) && str(r, "kind").equals("paper")
                    && str(r, "key").equals(String.valueOf(eid)) && r.get("submitted").getAsBoolean()) last = r;
        }
        if (last != null) {
            JsonObject result = last.getAsJsonObject("result");
            o.addProperty("roundsId", num(last, "roundsId"));
            o.addProperty("roundsStatus", 1);
            o.addProperty("lastExamTime", last.get("end").getAsLong());
            o.addProperty("consumeTime", num(result, "consumeTime"));
            o.addProperty("rightNum", num(result, "rightNum"));
            o.addProperty("errorNum", num(result, "errorNum"));
            o.addProperty("noNum", num(result, "noNum"));
        } else {
            o.addProperty("roundsStatus", 0);
            o.addProperty("lastExamTime", 0);
        }
        return Res.ok(o);
    }

    // ---- collections ----

    private boolean collected(String uid, int id, int type) {
        if (uid == null) return false;
        for (JsonElement e : store.table("exam_collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "uid").equals(uid) && num(c, "id") == id && num(c, "collectType") == type) return true;
        }
        return false;
    }

    private Object collect(Req req, boolean add) {
        String uid = uid(req);
        int id = req.intParam("id", 0);
        int type = req.intParam("collectType", 1);
        if (type == 2) paper(id);
        else if (question(id) == null) throw new StandInServer.Fail(404, "no such question");
        JsonArray all = store.table("exam_collects");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (str(c, "uid").equals(uid) && num(c, "id") == id && num(c, "collectType") == type) all.remove(i);
        }
        if (add) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("id", id);
            c.addProperty("collectType", type);
            c.addProperty("time", now());
            all.add(c);
        }
        return Res.ok(true);
    }

    // ---- question lists ----

    private Object questionStatusList(Req req) {
        String uid = uidOrNull(req);
        Integer type = intOrNull(req, "exercisesType");
        Integer eid = intOrNull(req, "eid");
        if (type != null && type == 3 && eid != null) {
            JsonObject paper = paper(eid);
            JsonObject r = openRound(uid, "paper", String.valueOf(eid), tids(paper));
            int roundsId = num(r, "roundsId");
            JsonObject dto = statusDto(tids(paper), uid, scope(3, null, roundsId), roundsId);
            dto.addProperty("examTime", num(paper, "examTime") * 60);
            dto.addProperty("trueTopicType", num(paper, "trueTopicType"));
            dto.addProperty("consumeTime", (now() - r.get("start").getAsLong()) / 1000);
            return Res.ok(dto);
        }
        Integer tag = intOrNull(req, "tagId");
        List<Integer> tids = new ArrayList<>();
        for (JsonElement e : questions()) {
            JsonObject q = e.getAsJsonObject();
            if (inScope(q, intOrNull(req, "questionCategoryId"), intOrNull(req, "questionSubjectId"),
                    intOrNull(req, "questionChapterId"), intOrNull(req, "questionSectionId"), tag)) {
                tids.add(num(q, "tid"));
            }
        }
        return Res.ok(statusDto(tids, uid, scope(type, tag, null), 0));
    }

    private List<Integer> dailyTids(int subjectId) {
        List<Integer> tids = new ArrayList<>();
        for (JsonElement e : questions()) {
            JsonObject q = e.getAsJsonObject();
            if (num(q, "questionSubjectId") == subjectId) tids.add(num(q, "tid"));
        }
        // the day picks the order, so each day starts elsewhere in the subject
        if (!tids.isEmpty()) Collections.rotate(tids, (int) (LocalDate.now().toEpochDay() % tids.size()));
        return tids.subList(0, Math.min(20, tids.size()));
    }

    private JsonObject dailyRound(String uid, int subjectId, boolean open) {
        String key = subjectId + ":" + todayStart();
        if (uid != null) {
            for (JsonElement e : store.table("exam_rounds")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "uid").equals(uid) && str(r, "kind").equals("daily") && str(r, "key").equals(key)) return r;
            }
        }
        return open ? openRound(uid, "daily", key, dailyTids(subjectId)) : null;
    }

    private Object dailyPractice(Req req) {
        String uid = uidOrNull(req);
        Integer subjectId = intOrNull(req, "questionSubjectId");
        if (subjectId == null || subject(subjectId) == null) throw new StandInServer.Fail(400, "questionSubjectId is needed");
        JsonObject r = dailyRound(uid, subjectId, true);
        int roundsId = num(r, "roundsId");
        JsonObject dto = statusDto(tids(r), uid, scope(5, null, roundsId), roundsId);
        dto.addProperty("publishTime", todayStart());
        return Res.ok(dto);
    }

    private Object randomList(Req req) {
        String uid = uidOrNull(req);
        Integer category = intOrNull(req, "questionCategoryId");
        Integer subjectId = intOrNull(req, "questionSubjectId");
        int count = req.intParam("questionCount", 10);
        boolean challenge = req.intParam("correctRateMark", 0) == 1;
        List<Integer> tids = new ArrayList<>();
        for (JsonElement e : questions()) {
            JsonObject q = e.getAsJsonObject();
            if (inScope(q, category, subjectId, null, null, null)) tids.add(num(q, "tid"));
        }
        Collections.shuffle(tids);
        tids = new ArrayList<>(tids.subList(0, Math.min(challenge ? 10 : count, tids.size())));
        if (challenge) {
            JsonObject user = req.user();
            JsonObject c = new JsonObject();
            int id = store.nextId();
            c.addProperty("rushingRecordId", id);
            c.addProperty("uid", user.get("uid").getAsString());
            c.addProperty("name", displayName(user));
            c.addProperty("headImg", str(user, "headImg"));
            c.addProperty("questionSubjectId", subjectId == null ? 0 : subjectId);
            c.addProperty("questionCategoryId", category == null ? 0 : category);
            JsonArray list = new JsonArray();
            for (int tid : tids) list.add(tid);
            c.add("tids", list);
            c.add("answers", new JsonObject());
            c.addProperty("start", now());
            c.addProperty("finished", false);
            store.table("exam_challenges").add(c);
            JsonObject dto = statusDto(tids, uid, null, 0);
            dto.addProperty("rushingRecordId", id);
            return Res.ok(dto);
        }
        JsonObject r = openRound(uid, "random", String.valueOf(store.nextId()), tids);
        return Res.ok(statusDto(tids, uid, scope(4, null, num(r, "roundsId")), num(r, "roundsId")));
    }

    private static String displayName(JsonObject user) {
        for (String f : new String[]{"nickName", "nickname", "name", "userName", "username"}) {
            if (user.has(f) && !user.get(f).isJsonNull() && !user.get(f).getAsString().isEmpty()) return user.get(f).getAsString();
        }
        return "用户" + user.get("uid").getAsString();
    }

    private Object failQuestions(Req req) {
        String uid = uidOrNull(req);
        int count = req.intParam("count", 20);
        Map<Integer, Integer> wrong = wrongCounts();
        List<Integer> tids = new ArrayList<>(wrong.keySet());
        tids.sort((a, b) -> wrong.get(b) - wrong.get(a));
        tids = new ArrayList<>(tids.subList(0, Math.min(count, tids.size())));
        JsonObject r = openRound(uid, "fallible", String.valueOf(store.nextId()), tids);
        return Res.ok(statusDto(tids, uid, scope(4, null, num(r, "roundsId")), num(r, "roundsId")));
    }

    // ---- the wrong-question book ----

    private List<JsonObject> wrongBook(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("exam_wrong")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "uid").equals(uid)) out.add(w);
        }
        return out;
    }

    private Object wrongBySubject(Req req) {
        String uid = uid(req);
        Integer category = intOrNull(req, "questionCategoryId");
        Integer subjectId = intOrNull(req, "questionSubjectId");
        List<Integer> tids = new ArrayList<>();
        for (JsonObject w : wrongBook(uid)) {
            JsonObject q = question(num(w, "tid"));
            if (q != null && inScope(q, category, subjectId, null, null, null)) tids.add(num(w, "tid"));
        }
        return Res.ok(statusDto(tids, uid, null, 0));
    }

    private Object wrongToday(Req req) {
        String uid = uid(req);
        long today = todayStart();
        List<Integer> tids = new ArrayList<>();
        for (JsonObject w : wrongBook(uid)) if (w.get("time").getAsLong() >= today) tids.add(num(w, "tid"));
        return Res.ok(statusDto(tids, uid, null, 0));
    }

    private Object countWrong(Req req) {
        String uid = uid(req);
        long today = todayStart();
        List<JsonObject> book = wrongBook(uid);
        int todayCount = 0;
        Map<Integer, Integer> bySubject = new HashMap<>();
        for (JsonObject w : book) {
            if (w.get("time").getAsLong() >= today) todayCount++;
            JsonObject q = question(num(w, "tid"));
            if (q != null) bySubject.merge(num(q, "questionSubjectId"), 1, Integer::sum);
        }
        JsonArray categories = new JsonArray();
        int sort = 0;
        for (JsonElement c : store.table("exam_categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray children = new JsonArray();
            int sum = 0;
            for (JsonElement s : cat.getAsJsonArray("subjects")) {
                int subjectId = num(s.getAsJsonObject(), "id");
                int n = bySubject.getOrDefault(subjectId, 0);
                if (n == 0) continue;
                sum += n;
                JsonObject child = new JsonObject();
                child.addProperty("id", subjectId);
                child.addProperty("categoryName", str(s.getAsJsonObject(), "categoryName"));
                child.addProperty("categorySort", children.size());
                child.addProperty("categoryType", 2);
                child.addProperty("wrongCount", n);
                child.add("children", new JsonArray());
                children.add(child);
            }
            if (sum == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(cat, "id"));
            o.addProperty("categoryName", str(cat, "categoryName"));
            o.addProperty("categorySort", sort++);
            o.addProperty("categoryType", 1);
            o.addProperty("wrongCount", sum);
            o.add("children", children);
            categories.add(o);
        }
        JsonObject wrongData = new JsonObject();
        wrongData.addProperty("todayWrongCount", todayCount);
        wrongData.addProperty("totalWrongCount", book.size());
        JsonObject dto = new JsonObject();
        dto.add("wrongData", wrongData);
        dto.add("categoryData", categories);
        return Res.ok(dto);
    }

    private Object clearWrong(Req req) {
        String uid = uid(req);
        JsonArray all = store.table("exam_wrong");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (str(all.get(i).getAsJsonObject(), "uid").equals(uid)) all.remove(i);
        }
        return Res.ok(true);
    }

    private int removeSetting(String uid) {
        JsonObject settings = store.object("exam_settings");
        return settings.has(uid) ? settings.get(uid).getAsInt() : 1;
    }

    private Object getRemoveSetting(Req req) {
        return Res.ok(removeSetting(uid(req)));
    }

    private Object setRemoveSetting(Req req) {
        String uid = uid(req);
        int value = req.intParam("id", 0);
        if (value != 1 && value != 2) throw new StandInServer.Fail(400, "id must be 1 or 2");
        store.object("exam_settings").addProperty(uid, value);
        return Res.ok(true);
    }

    // ---- one question ----

    private Object brushQuestion(Req req) {
        String uid = uidOrNull(req);
        Integer tid = intOrNull(req, "tid");
        JsonObject q = tid == null ? null : question(tid);
        if (q == null) throw new StandInServer.Fail(404, "no such question");
        Integer type = intOrNull(req, "exercisesType");
        JsonObject mine = type != null && type >= 9 && type <= 11 ? null
                : latest(uid, tid, scope(type, intOrNull(req, "tagId"), intOrNull(req, "roundsId")));
        Set<String> key = key(q);
        JsonObject d = new JsonObject();
        d.addProperty("tid", tid);
        d.addProperty("subject", str(q, "subject"));
        d.addProperty("titleImg", "");
        d.addProperty("questionType", num(q, "questionType"));
        d.addProperty("score", score(q));
        d.addProperty("practiceType", 2);
        d.addProperty("questionCategoryId", num(q, "questionCategoryId"));
        d.addProperty("questionSubjectId", num(q, "questionSubjectId"));
        d.addProperty("questionChapterId", num(q, "questionChapterId"));
        d.addProperty("questionSectionId", num(q, "questionSectionId"));
        d.addProperty("collectType", collected(uid, tid, 1) ? 1 : 2);
        if (mine != null) {
            d.addProperty("myAnswer", String.join(",", codes(str(mine, "optionCodes"))));
            d.addProperty("rightStatus", mark(q, str(mine, "optionCodes")));
        } else {
            d.add("myAnswer", JsonNull.INSTANCE);
            d.addProperty("rightStatus", 0);
        }
        JsonArray options = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("optionImg", "");
            o.addProperty("rightOption", key.contains(str(o, "optionCode")) ? 1 : 2);
            options.add(o);
        }
        d.add("questionOptions", options);
        JsonArray analyses = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("analyses")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("analysisId", num(a, "analysisId"));
            o.addProperty("tutorName", str(a, "tutorName"));
            o.addProperty("tutorIntro", str(a, "tutorIntro"));
            o.addProperty("tutorImg", "");
            o.addProperty("buyStatus", 1);
            o.addProperty("analysisType", 1);
            analyses.add(o);
        }
        d.add("analysisList", analyses);
        JsonArray list = new JsonArray();
        list.add(d);
        return Res.ok(list);
    }

    private Object analysisDetail(Req req) {
        int id = req.intParam("id", 0);
        for (JsonElement e : questions()) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("analyses")) {
                JsonObject analysis = a.getAsJsonObject();
                if (num(analysis, "analysisId") == id) {
                    JsonObject o = new JsonObject();
                    o.addProperty("analysisDetail", str(analysis, "analysisDetail"));
                    o.add("law", analysis.get("law") == null ? JsonNull.INSTANCE : analysis.get("law"));
                    o.add("analysisTagList", analysis.getAsJsonArray("analysisTagList"));
                    return Res.ok(o);
                }
            }
        }
        throw new StandInServer.Fail(404, "no such analysis");
    }

    private Object submitQuestion(Req req) {
        String uid = uid(req);
        Integer tid = intOrNull(req, "tid");
        JsonObject q = tid == null ? null : question(tid);
        if (q == null) throw new StandInServer.Fail(404, "no such question");
        String picked = req.param("optionCodeList", "");
        Set<String> mine = codes(picked);
        if (mine.isEmpty()) throw new StandInServer.Fail(400, "no option picked");
        Integer type = intOrNull(req, "exercisesType");
        int status = mark(q, picked);

        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.addProperty("tid", tid);
        answer.addProperty("exercisesType", type == null ? 0 : type);
        answer.addProperty("scope", scope(type, intOrNull(req, "tagId"), intOrNull(req, "roundsId")));
        answer.addProperty("optionCodes", String.join(",", mine));
        answer.addProperty("time", now());
        answers().add(answer);
        Integer puId = intOrNull(req, "puId");
        if (puId != null && puId > 0) {
            JsonObject planAnswer = answer.deepCopy();
            planAnswer.addProperty("scope", "plan:" + puId);
            answers().add(planAnswer);
        }

        JsonArray book = store.table("exam_wrong");
        JsonObject entry = null;
        for (JsonElement e : book) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "uid").equals(uid) && num(w, "tid") == tid) entry = w;
        }
        if (status == 2) {
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("uid", uid);
                entry.addProperty("tid", tid);
                entry.addProperty("count", 0);
                book.add(entry);
            }
            entry.addProperty("time", now());
            entry.addProperty("count", num(entry, "count") + 1);
        } else if (entry != null && type != null && type >= 9 && type <= 11) {
            Integer remove = intOrNull(req, "removeWrongQuestion");
            if ((remove == null ? removeSetting(uid) : remove) == 1) book.remove(entry);
        }

        Integer rushing = intOrNull(req, "rushingRecordId");
        if (rushing != null && rushing > 0) {
            JsonObject c = store.find("exam_challenges", "rushingRecordId", rushing);
            if (c == null || !str(c, "uid").equals(uid)) throw new StandInServer.Fail(404, "no such challenge");
            c.getAsJsonObject("answers").addProperty(String.valueOf(tid), String.join(",", mine));
            if (req.intParam("endRushingRecordMark", 2) == 1) finish(c);
        }

        JsonObject o = new JsonObject();
        o.addProperty("tid", tid);
        o.addProperty("rightStatus", status);
        o.add("rightOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(key(q))));
        o.add("myOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(mine)));
        return Res.ok(o);
    }

    /** Hands in a round (a paper or a day's practice) and marks it as a whole. */
    private Object submitRound(Req req) {
        String uid = uid(req);
        int type = req.intParam("type", 1);
        JsonObject r = round(req.intParam("roundsId", 0));
        if (r == null || !str(r, "uid").equals(uid)) throw new StandInServer.Fail(404, "no such round");
        int exercisesType = type == 3 ? 5 : 3;
        String scope = scope(exercisesType, null, num(r, "roundsId"));
        float totalScore = 0;
        int right = 0, wrong = 0, none = 0, sort = 0;
        JsonArray list = new JsonArray();
        for (int tid : tids(r)) {
            JsonObject q = question(tid);
            JsonObject mine = latest(uid, tid, scope);
            int status = mine == null ? 0 : mark(q, str(mine, "optionCodes"));
            if (status == 1) {
                right++;
                totalScore += score(q);
            } else if (status == 2) wrong++;
            else none++;
            JsonObject a = new JsonObject();
            a.addProperty("score", status == 1 ? score(q) : 0f);
            a.addProperty("tid", tid);
            a.addProperty("sort", ++sort);
            a.addProperty("rightStatus", status);
            a.add("rightOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(key(q))));
            a.add("myOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(mine == null ? new TreeSet<String>() : codes(str(mine, "optionCodes")))));
            list.add(a);
        }
        int count = tids(r).size();
        float rate = count == 0 ? 0f : (float) right / count;
        // share of the others' handed-in sittings of the same paper or day that this one beats
        int others = 0, beaten = 0;
        for (JsonElement e : store.table("exam_rounds")) {
            JsonObject o = e.getAsJsonObject();
            if (o == r || !o.get("submitted").getAsBoolean() || !str(o, "kind").equals(str(r, "kind"))
                    || !str(o, "key").equals(str(r, "key"))) continue;
            others++;
            if (o.getAsJsonObject("result").get("rightRate").getAsFloat() < rate) beaten++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalScore", totalScore);
        result.addProperty("rightNum", right);
        result.addProperty("errorNum", wrong);
        result.addProperty("noNum", none);
        result.addProperty("rightRate", rate);
        result.addProperty("successRate", (others == 0 ? 100 : beaten * 100 / others) + "%");
        result.addProperty("consumeTime", (now() - r.get("start").getAsLong()) / 1000);
        result.add("answerList", list);
        r.addProperty("submitted", true);
        r.addProperty("end", now());
        r.add("result", result);
        return Res.ok(result);
    }

    // ---- challenges and the correct-rate ranking ----

    private void finish(JsonObject c) {
        if (!c.get("finished").getAsBoolean()) {
            c.addProperty("costTime", Math.max(1, (now() - c.get("start").getAsLong()) / 1000));
            c.addProperty("finished", true);
        }
    }

    private int[] counts(JsonObject c) {
        int right = 0, wrong = 0, none = 0;
        JsonObject answers = c.getAsJsonObject("answers");
        for (int tid : tids(c)) {
            JsonElement a = answers.get(String.valueOf(tid));
            int status = a == null ? 0 : mark(question(tid), a.getAsString());
            if (status == 1) right++;
            else if (status == 2) wrong++;
            else none++;
        }
        return new int[]{right, wrong, none};
    }

    private float correctRate(JsonObject c) {
        int[] n = counts(c);
        int total = n[0] + n[1] + n[2];
        return total == 0 ? 0f : Math.round(n[0] * 1000f / total) / 10f;
    }

    private final Comparator<JsonObject> better = (a, b) -> {
        int byRate = Float.compare(correctRate(b), correctRate(a));
        return byRate != 0 ? byRate : Long.compare(a.get("costTime").getAsLong(), b.get("costTime").getAsLong());
    };

    /** Each person's best finished challenge in a subject, best first. */
    private List<JsonObject> bestChallenges(int subjectId) {
        Map<String, JsonObject> best = new LinkedHashMap<>();
        for (JsonElement e : store.table("exam_challenges")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "questionSubjectId") != subjectId || !c.get("finished").getAsBoolean()) continue;
            JsonObject held = best.get(str(c, "uid"));
            if (held == null || better.compare(c, held) < 0) best.put(str(c, "uid"), c);
        }
        List<JsonObject> out = new ArrayList<>(best.values());
        out.sort(better);
        return out;
    }

    private JsonObject rankItem(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("headImg", str(c, "headImg"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("correctRate", correctRate(c));
        o.addProperty("timeCost", c.get("costTime").getAsLong());
        return o;
    }

    private Object challengeDetail(Req req) {
        String uid = uid(req);
        JsonObject c = store.find("exam_challenges", "rushingRecordId", req.intParam("rushingRecordId", 0));
        if (c == null || !str(c, "uid").equals(uid)) throw new StandInServer.Fail(404, "no such challenge");
        finish(c);
        List<JsonObject> best = bestChallenges(num(c, "questionSubjectId"));
        int rank = 1;
        for (JsonObject o : best) if (!str(o, "uid").equals(uid) && better.compare(o, c) < 0) rank++;
        int[] n = counts(c);
        JsonArray list = new JsonArray();
        JsonObject answers = c.getAsJsonObject("answers");
        for (int tid : tids(c)) {
            JsonElement a = answers.get(String.valueOf(tid));
            JsonObject item = new JsonObject();
            item.addProperty("rightStatus", a == null ? 0 : mark(question(tid), a.getAsString()));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("correctNum", n[0]);
        o.addProperty("wrongNum", n[1]);
        o.addProperty("unansweredNum", n[2]);
        o.addProperty("correctRate", correctRate(c));
        o.addProperty("costTime", c.get("costTime").getAsLong());
        o.addProperty("rushingRecordId", num(c, "rushingRecordId"));
        o.addProperty("rank", rank);
        o.addProperty("totalPeople", best.size());
        o.add("list", list);
        return Res.ok(o);
    }

    private Object correctRateRank(Req req) {
        String uid = uidOrNull(req);
        int subjectId = req.intParam("id", 0);
        JsonObject s = subject(subjectId);
        if (s == null) throw new StandInServer.Fail(404, "no such subject");
        JsonArray rankList = new JsonArray();
        for (JsonObject c : bestChallenges(subjectId)) rankList.add(rankItem(c));
        int mine = 0, all = 0;
        for (JsonElement e : store.table("exam_challenges")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "questionSubjectId") != subjectId || !c.get("finished").getAsBoolean()) continue;
            all++;
            if (str(c, "uid").equals(uid)) mine++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("questionSubjectName", str(s, "categoryName"));
        o.addProperty("questionSubjectId", subjectId);
        o.addProperty("questionCategoryId", s.get("categoryId").getAsInt());
        o.addProperty("hasChallenge", mine > 0 ? 1 : 2);
        o.addProperty("challengeCount", all);
        o.add("rankList", rankList);
        return Res.ok(o);
    }

    // ---- collected papers and questions ----

    private Object collectList(Req req) {
        String uid = uid(req);
        int type = req.intParam("collectType", 1);
        Integer subjectId = intOrNull(req, "questionSubjectId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.table("exam_collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "uid").equals(uid) && num(c, "collectType") == type) mine.add(c);
        }
        mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray all = new JsonArray();
        for (JsonObject c : mine) {
            int id = num(c, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("refId", id);
            o.addProperty("practiceType", 2);
            if (type == 2) {
                JsonObject paper = store.find("exam_papers", "eid", id);
                if (paper == null || (subjectId != null && subjectId > 0 && num(paper, "questionSubjectId") != subjectId)) continue;
                int has = 0;
                JsonObject r = null;
                for (JsonElement e : store.table("exam_rounds")) {
                    JsonObject x = e.getAsJsonObject();
                    if (str(x, "uid").equals(uid) && str(x, "kind").equals("paper") && str(x, "key").equals(String.valueOf(id))) r = x;
                }
                if (r != null) for (int tid : tids(paper)) if (statusOf(uid, tid, scope(3, null, num(r, "roundsId"))) > 0) has++;
                o.addProperty("title", str(paper, "title"));
                o.addProperty("year", num(paper, "year"));
                o.addProperty("questionCategoryId", num(paper, "questionCategoryId"));
                o.addProperty("questionCategoryName", categoryName(num(paper, "questionCategoryId")));
                o.addProperty("questionSubjectId", num(paper, "questionSubjectId"));
                o.addProperty("questionSubjectName", subjectName(num(paper, "questionSubjectId")));
                o.addProperty("trueTopicType", num(paper, "trueTopicType"));
                o.addProperty("questionNum", tids(paper).size());
                o.addProperty("hasCount", has);
            } else {
                JsonObject q = question(id);
                if (q == null || (subjectId != null && subjectId > 0 && num(q, "questionSubjectId") != subjectId)) continue;
                o.addProperty("title", str(q, "subject"));
                o.addProperty("questionCategoryId", num(q, "questionCategoryId"));
                o.addProperty("questionCategoryName", categoryName(num(q, "questionCategoryId")));
                o.addProperty("questionSubjectId", num(q, "questionSubjectId"));
                o.addProperty("questionSubjectName", subjectName(num(q, "questionSubjectId")));
                o.addProperty("questionType", num(q, "questionType"));
                o.addProperty("questionNo", id);
            }
            all.add(o);
        }
        return Res.ok(Res.page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 20)));
    }

    // ---- the older screens ----
    // A paper is taken question by question (scope "legacy:paper:<eid>"), a plan day by day (scope
    // "plan:<puId>", which the plan rows of the exam tab count too), and a single question or one of
    // the error book in scope "legacy". The error book holds every question whose latest answer,
    // anywhere, is wrong; a question answered wrong once and right since counts as corrected.

    private static Integer intOrNullOf(String v) {
        if (v == null || v.trim().isEmpty() || v.trim().equals("null")) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(400, v + " is not a number");
        }
    }

    private JsonObject userPlan(String uid, String puId) {
        for (JsonElement e : store.table("exam_user_plans")) {
            JsonObject up = e.getAsJsonObject();
            if (str(up, "uid").equals(uid) && str(up, "puId").equals(puId)) return up;
        }
        throw new StandInServer.Fail(404, "no such plan");
    }

    /** The questions a request walks through, and the scope its answers are kept in. */
    private static final class Sequence {
        final List<Integer> tids;
        final String scope;

        Sequence(List<Integer> tids, String scope) {
            this.tids = tids;
            this.scope = scope;
        }
    }

    private Sequence sequence(String uid, Req req, Integer tid) {
        Integer eid = intOrNullOf(req.param("eid"));
        String puId = req.param("puId", "").trim();
        if (eid != null && eid > 0) return new Sequence(tids(paper(eid)), "legacy:paper:" + eid);
        if (!puId.isEmpty() && !puId.equals("0")) {
            if (uid == null) throw new StandInServer.Fail(112, "请先登录");
            return new Sequence(tids(userPlan(uid, puId)), "plan:" + puId);
        }
        if (req.intParam("source", 0) == ExamSource.CORRECT_BOOK && uid != null) {
            List<Integer> book = new ArrayList<>();
            for (JsonObject row : errorBook(uid)) if (!row.get("corrected").getAsBoolean()) book.add(num(row, "tid"));
            if (tid != null && !book.contains(tid)) book.add(0, tid);
            return new Sequence(book, "legacy");
        }
        List<Integer> one = new ArrayList<>();
        if (tid != null) one.add(tid);
        return new Sequence(one, "legacy");
    }

    /** The source codes the app sends with a question request (ExamComplete.Type). */
    private static final class ExamSource {
        static final int CORRECT_BOOK = 4;
    }

    private Object legacyPaperDetail(Req req) {
        String uid = uidOrNull(req);
        int eid = req.intParam("id", 0);
        JsonObject paper = paper(eid);
        List<Integer> tids = tids(paper);
        String scope = "legacy:paper:" + eid;
        int answered = 0;
        String toAnswer = "";
        for (int tid : tids) {
            if (statusOf(uid, tid, scope) > 0) answered++;
            else if (toAnswer.isEmpty()) toAnswer = String.valueOf(tid);
        }
        if (toAnswer.isEmpty() && !tids.isEmpty()) toAnswer = String.valueOf(tids.get(0));
        JsonArray list = new JsonArray();
        for (int i = 0; i < tids.size(); i++) {
            JsonObject q = question(tids.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("tid", String.valueOf(tids.get(i)));
            o.addProperty("sort", String.valueOf(i + 1));
            o.addProperty("subject", str(q, "subject"));
            o.addProperty("titleImg", "");
            o.addProperty("author", str(paper, "author"));
            o.addProperty("questionType", num(q, "questionType"));
            o.add("questionOptions", legacyOptions(q, false));
            o.add("rightOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(key(q))));
            list.add(o);
        }
        JsonObject content = new JsonObject();
        content.addProperty("title", str(paper, "title"));
        content.addProperty("author", str(paper, "author"));
        // 1 not begun, 2 begun, 3 every question answered (ExamState)
        content.addProperty("testStatus", answered == 0 ? 1 : answered < tids.size() ? 2 : 3);
        content.addProperty("tidToAnswer", toAnswer);
        content.add("questionDTOs", Res.page(list, req.intParam("page", 1), req.intParam("pageSize", 20)));
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Res.ok(data);
    }

    private JsonArray legacyOptions(JsonObject q, boolean withKey) {
        Set<String> key = key(q);
        JsonArray options = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("options")) {
            JsonObject o = new JsonObject();
            o.addProperty("optionCode", str(e.getAsJsonObject(), "optionCode"));
            o.addProperty("optionId", str(e.getAsJsonObject(), "optionId"));
            o.addProperty("optionValue", str(e.getAsJsonObject(), "optionValue"));
            o.addProperty("optionImg", "");
            if (withKey) o.addProperty("rightOption", key.contains(str(e.getAsJsonObject(), "optionCode")) ? 1 : 0);
            options.add(o);
        }
        return options;
    }

    private Object legacyQuestion(Req req) {
        String uid = uidOrNull(req);
        Integer tid = intOrNullOf(req.param("tid"));
        JsonObject q = tid == null ? null : question(tid);
        if (q == null) throw new StandInServer.Fail(404, "no such question");
        Sequence seq = sequence(uid, req, tid);
        // starting afresh (optionType 1) forgets the answers given in this sequence so far
        if (req.intParam("optionType", 0) == 1 && uid != null) {
            JsonArray all = answers();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject a = all.get(i).getAsJsonObject();
                if (str(a, "uid").equals(uid) && str(a, "scope").equals(seq.scope) && seq.tids.contains(num(a, "tid"))) all.remove(i);
            }
        }
        int at = seq.tids.indexOf(tid);
        JsonObject mine = latest(uid, tid, seq.scope);
        JsonObject o = new JsonObject();
        o.addProperty("tid", String.valueOf(tid));
        o.addProperty("author", "题库组");
        o.addProperty("subject", str(q, "subject"));
        o.addProperty("titleImg", "");
        o.addProperty("sort", String.valueOf(at < 0 ? 1 : at + 1));
        o.addProperty("questionType", num(q, "questionType"));
        o.addProperty("tidNext", at >= 0 && at + 1 < seq.tids.size() ? String.valueOf(seq.tids.get(at + 1)) : "");
        o.addProperty("tidPrevious", at > 0 ? String.valueOf(seq.tids.get(at - 1)) : "");
        o.add("rightOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(key(q))));
        o.add("myOptionCodeList", StandInServer.GSON.toJsonTree(new ArrayList<>(mine == null ? new TreeSet<String>() : codes(str(mine, "optionCodes")))));
        o.add("questionOptions", legacyOptions(q, true));
        return Res.ok(o);
    }

    private Object legacyAnalyses(Req req) {
        Integer tid = intOrNullOf(req.param("tid"));
        JsonObject q = tid == null ? null : question(tid);
        if (q == null) throw new StandInServer.Fail(404, "no such question");
        JsonArray content = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("analyses")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("analysisDetail", str(a, "analysisDetail"));
            o.add("analysisTagList", a.getAsJsonArray("analysisTagList"));
            // the seeded analyses are free to read
            o.addProperty("buyStatus", 1);
            o.addProperty("shareStatus", 0);
            o.addProperty("owner", 0);
            o.addProperty("tutorId", str(a, "analysisId"));
            o.addProperty("tutorImg", "");
            o.addProperty("tutorIntro", str(a, "tutorIntro"));
            o.addProperty("tutorName", str(a, "tutorName"));
            content.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("total", content.size());
        return Res.ok(data);
    }

    private Object legacySubmit(Req req) {
        String uid = uid(req);
        Integer tid = intOrNullOf(req.param("tid"));
        JsonObject q = tid == null ? null : question(tid);
        if (q == null) throw new StandInServer.Fail(404, "no such question");
        Set<String> mine = codes(req.param("optionCodes", ""));
        if (mine.isEmpty()) throw new StandInServer.Fail(400, "no option picked");
        Sequence seq = sequence(uid, req, tid);
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.addProperty("tid", tid);
        answer.addProperty("exercisesType", 0);
        answer.addProperty("scope", seq.scope);
        answer.addProperty("optionCodes", String.join(",", mine));
        answer.addProperty("time", now());
        answers().add(answer);
        if (mark(q, String.join(",", mine)) == 2) noteWrong(uid, tid);

        int right = 0, wrong = 0, answered = 0;
        for (int t : seq.tids) {
            int status = statusOf(uid, t, seq.scope);
            if (status > 0) answered++;
            if (status == 1) right++;
            else if (status == 2) wrong++;
        }
        boolean planOver = seq.scope.startsWith("plan:") && answered == seq.tids.size();
        JsonObject result = new JsonObject();
        result.addProperty("rightQuestionNumber", right);
        result.addProperty("errorQuestionNumber", wrong);
        JsonObject o = new JsonObject();
        o.addProperty("hasPlanOver", planOver ? 1 : 0);
        o.add("examCompleteResultDTO", result);
        return Res.ok(o);
    }

    /** A wrong answer enters (or stays in) the wrong-question book of the exam tab too. */
    private void noteWrong(String uid, int tid) {
        JsonObject entry = null;
        for (JsonElement e : store.table("exam_wrong")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "uid").equals(uid) && num(w, "tid") == tid) entry = w;
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("uid", uid);
            entry.addProperty("tid", tid);
            entry.addProperty("count", 0);
            store.table("exam_wrong").add(entry);
        }
        entry.addProperty("time", now());
        entry.addProperty("count", num(entry, "count") + 1);
    }

    /** Every question the user has answered wrong, newest first, with whether the latest answer to it is right. */
    private List<JsonObject> errorBook(String uid) {
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        Set<Integer> everWrong = new LinkedHashSet<>();
        for (JsonElement e : answers()) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "uid").equals(uid)) continue;
            JsonObject q = question(num(a, "tid"));
            if (q == null) continue;
            latest.put(num(a, "tid"), a);
            if (mark(q, str(a, "optionCodes")) == 2) everWrong.add(num(a, "tid"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int tid : everWrong) {
            JsonObject a = latest.get(tid);
            JsonObject row = new JsonObject();
            row.addProperty("tid", tid);
            row.addProperty("time", a.get("time").getAsLong());
            row.addProperty("corrected", mark(question(tid), str(a, "optionCodes")) == 1);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return rows;
    }

    private Object legacyErrorBook(Req req) {
        String uid = uid(req);
        List<JsonObject> book = errorBook(uid);
        int corrected = 0;
        JsonArray open = new JsonArray();
        for (JsonObject row : book) {
            if (row.get("corrected").getAsBoolean()) {
                corrected++;
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("tid", String.valueOf(num(row, "tid")));
            o.addProperty("title", str(question(num(row, "tid")), "subject"));
            o.addProperty("answerTime", row.get("time").getAsLong());
            open.add(o);
        }
        JsonObject content = new JsonObject();
        content.addProperty("totalError", book.size());
        content.addProperty("correctedNumber", corrected);
        content.addProperty("uncorrectedNumber", book.size() - corrected);
        content.add("answerRecordDTOs", Res.page(open, req.intParam("page", 1), req.intParam("pageSize", 20)));
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Res.ok(data);
    }

    /** The figures of a report and a poster: a paper (eid) or a plan (puId) of the user. */
    private JsonObject figures(Req req) {
        String uid = uid(req);
        String eid = req.param("eid", "").trim();
        String puId = req.param("puId", "").trim();
        List<Integer> tids;
        String scope;
        String title;
        long start = 0;
        int days = 0;
        if (!eid.isEmpty()) {
            JsonObject paper = paper(intOrNullOf(eid));
            tids = tids(paper);
            scope = "legacy:paper:" + eid;
            title = str(paper, "title");
        } else if (!puId.isEmpty()) {
            JsonObject up = userPlan(uid, puId);
            tids = tids(up);
            scope = "plan:" + puId;
            title = str(up, "name");
            start = up.get("start").getAsLong();
            days = num(up, "days");
        } else {
            throw new StandInServer.Fail(400, "eid or puId is needed");
        }
        // per user: right answers within this scope
        Map<String, Integer> rightBy = new HashMap<>();
        Set<String> studyDays = new TreeSet<>();
        for (JsonElement e : answers()) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "scope").equals(scope) || !tids.contains(num(a, "tid"))) continue;
            rightBy.putIfAbsent(str(a, "uid"), 0);
            if (str(a, "uid").equals(uid)) {
                studyDays.add(java.time.Instant.ofEpochMilli(a.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString());
            }
        }
        for (String who : new ArrayList<>(rightBy.keySet())) {
            int right = 0;
            for (int tid : tids) if (statusOf(who, tid, scope) == 1) right++;
            rightBy.put(who, right);
        }
        int right = 0, wrong = 0;
        for (int tid : tids) {
            int status = statusOf(uid, tid, scope);
            if (status == 1) right++;
            else if (status == 2) wrong++;
        }
        int others = 0, beaten = 0;
        for (Map.Entry<String, Integer> e : rightBy.entrySet()) {
            if (e.getKey().equals(uid)) continue;
            others++;
            if (e.getValue() < right) beaten++;
        }
        JsonObject f = new JsonObject();
        f.addProperty("title", title);
        f.addProperty("total", tids.size());
        f.addProperty("right", right);
        f.addProperty("wrong", wrong);
        f.addProperty("correctRate", (right + wrong == 0 ? 0 : right * 100 / (right + wrong)) + "%");
        f.addProperty("successRate", (others == 0 ? 100 : beaten * 100 / others) + "%");
        f.addProperty("studyDays", studyDays.size());
        if (start > 0) {
            long passed = Math.max(1, Math.min(days, (now() - start) / 86_400_000L + 1));
            f.addProperty("attendanceRate", Math.min(100, studyDays.size() * 100 / passed) + "%");
        } else {
            f.addProperty("attendanceRate", (studyDays.isEmpty() ? 0 : 100) + "%");
        }
        return f;
    }

    private Object legacyReport(Req req) {
        JsonObject f = figures(req);
        JsonObject o = new JsonObject();
        o.addProperty("title", str(f, "title"));
        o.addProperty("totalThread", num(f, "total"));
        o.addProperty("correctNumber", num(f, "right"));
        o.addProperty("errorNumber", num(f, "wrong"));
        o.addProperty("correctRate", str(f, "correctRate"));
        o.addProperty("successRate", str(f, "successRate"));
        o.addProperty("attendanceRate", str(f, "attendanceRate"));
        return Res.ok(o);
    }

    private Object legacyPoster(Req req) {
        JsonObject f = figures(req);
        JsonObject user = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("author", displayName(user));
        o.addProperty("avatar", str(user, "headImg"));
        o.addProperty("imgUrl", "");
        o.addProperty("correctRate", str(f, "correctRate"));
        o.addProperty("successRate", str(f, "successRate"));
        o.addProperty("totalThread", num(f, "right") + num(f, "wrong"));
        o.addProperty("totalClass", num(f, "studyDays"));
        return Res.ok(o);
    }

    // ---- study plans ----

    private Object legacyBlocks(Req req) {
        JsonArray columns = new JsonArray();
        for (JsonObject s : subjects()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(s.get("id").getAsInt()));
            o.addProperty("name", str(s, "categoryName"));
            columns.add(o);
        }
        // tags of the questions that stand in papers, and tags of all questions
        Set<Integer> inPapers = new LinkedHashSet<>();
        for (JsonElement e : store.table("exam_papers")) inPapers.addAll(tids(e.getAsJsonObject()));
        JsonArray paperTags = new JsonArray();
        JsonArray questionTags = new JsonArray();
        for (JsonElement e : store.table("exam_tags")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(num(t, "id")));
            o.addProperty("name", str(t, "tagName"));
            questionTags.add(o);
            for (int tid : inPapers) {
                if (inScope(question(tid), null, null, null, null, num(t, "id"))) {
                    paperTags.add(o.deepCopy());
                    break;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("specialColumnList", columns);
        o.add("paperTagList", paperTags);
        o.add("questionTagList", questionTags);
        return Res.ok(o);
    }

    private static List<Integer> idList(String joined) {
        List<Integer> out = new ArrayList<>();
        if (joined == null) return out;
        for (String part : joined.split(",")) {
            Integer id = intOrNullOf(part);
            if (id != null && id > 0) out.add(id);
        }
        return out;
    }

    private boolean tagged(JsonObject q, List<Integer> tags) {
        if (tags.isEmpty()) return true;
        for (int tag : tags) if (inScope(q, null, null, null, null, tag)) return true;
        return false;
    }

    /** Papers (searchType 1) or questions (2) of a subject (cid, none or 0 for any) under any of the tags. */
    private Object legacySearch(Req req) {
        String uid = uidOrNull(req);
        Integer cid = intOrNullOf(req.param("cid"));
        List<Integer> tags = idList(req.param("tagList"));
        String keyword = req.param("keyWord", "").trim();
        JsonArray all = new JsonArray();
        if (req.intParam("searchType", 1) == 1) {
            for (JsonElement e : store.table("exam_papers")) {
                JsonObject paper = e.getAsJsonObject();
                if (cid != null && cid > 0 && num(paper, "questionSubjectId") != cid) continue;
                if (!keyword.isEmpty() && !str(paper, "title").contains(keyword)) continue;
                boolean any = tags.isEmpty();
                for (int tid : tids(paper)) if (tagged(question(tid), tags)) any = true;
                if (!any) continue;
                int answered = 0;
                for (int tid : tids(paper)) if (statusOf(uid, tid, "legacy:paper:" + num(paper, "eid")) > 0) answered++;
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(num(paper, "eid")));
                o.addProperty("name", str(paper, "title"));
                o.addProperty("createTime", LocalDate.of(num(paper, "year"), 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                o.addProperty("totalThread", tids(paper).size());
                o.addProperty("answerNum", answered);
                all.add(o);
            }
        } else {
            for (JsonElement e : questions()) {
                JsonObject q = e.getAsJsonObject();
                if (cid != null && cid > 0 && num(q, "questionSubjectId") != cid) continue;
                if (!tagged(q, tags)) continue;
                if (!keyword.isEmpty() && !str(q, "subject").contains(keyword)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(num(q, "tid")));
                o.addProperty("name", str(q, "subject"));
                o.addProperty("createTime", 0);
                o.addProperty("totalThread", 1);
                o.addProperty("answerNum", latest(uid, num(q, "tid"), "legacy") == null ? 0 : 1);
                all.add(o);
            }
        }
        return Res.ok(Res.page(all, req));
    }

    private Object recommendPlans(Req req) {
        JsonArray content = new JsonArray();
        for (JsonElement e : store.table("exam_plans")) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("planId", str(plan, "planId"));
            o.addProperty("name", str(plan, "name"));
            o.addProperty("dailyNum", num(plan, "dailyNum"));
            o.addProperty("totalDays", num(plan, "days"));
            o.addProperty("backgroundUrl", str(plan, "bgImg"));
            List<Integer> tids = tids(plan);
            o.addProperty("tidNext", tids.isEmpty() ? "" : String.valueOf(tids.get(0)));
            content.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("total", content.size());
        return Res.ok(data);
    }

    private Object myPlans(Req req) {
        String uid = uid(req);
        JsonArray content = new JsonArray();
        for (JsonElement e : store.table("exam_user_plans")) {
            JsonObject up = e.getAsJsonObject();
            if (str(up, "uid").equals(uid)) content.add(planItem(up));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("total", content.size());
        return Res.ok(data);
    }

    private Object planDetail(Req req) {
        JsonObject up = userPlan(uid(req), req.need("id"));
        boolean papers = num(up, "examType") == 1;
        JsonArray content = new JsonArray();
        for (int id : idList(str(up, "examIds"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            if (papers) {
                JsonObject paper = store.find("exam_papers", "eid", id);
                o.addProperty("name", paper == null ? "" : str(paper, "title"));
            } else {
                JsonObject q = question(id);
                o.addProperty("name", q == null ? "" : str(q, "subject"));
            }
            content.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(up, "puId"));
        o.addProperty("name", str(up, "name"));
        o.addProperty("dailyNum", num(up, "dailyNum"));
        o.addProperty("planTimeBegin", up.get("start").getAsLong());
        o.addProperty("collectionId", str(up, "collectionId"));
        o.addProperty("tagList", str(up, "tagList"));
        o.addProperty("examType", num(up, "examType"));
        o.add("content", content);
        return Res.ok(o);
    }

    /** Saves a plan of the user's own (a new one, or the plan id names): papers (examType 1) or questions (2). */
    private Object addPlan(Req req) {
        String uid = uid(req);
        String name = req.need("name").trim();
        int daily = req.intParam("dailyNum", 0);
        if (name.isEmpty()) throw new StandInServer.Fail(400, "请输入计划名称");
        if (daily <= 0) throw new StandInServer.Fail(400, "每日题量须大于0");
        int examType = req.intParam("examType", 1);
        List<Integer> ids = idList(req.param("examIds"));
        Set<Integer> tids = new LinkedHashSet<>();
        for (int id : ids) {
            if (examType == 1) tids.addAll(tids(paper(id)));
            else if (question(id) != null) tids.add(id);
            else throw new StandInServer.Fail(404, "no such question");
        }
        if (tids.isEmpty()) throw new StandInServer.Fail(400, "请选择试卷或试题");
        String id = req.param("id", "").trim();
        JsonObject up;
        if (id.isEmpty()) {
            up = new JsonObject();
            up.addProperty("uid", uid);
            up.addProperty("puId", String.valueOf(store.nextId()));
            up.addProperty("planId", "0");
            store.table("exam_user_plans").add(up);
        } else {
            up = userPlan(uid, id);
        }
        up.addProperty("name", name);
        up.addProperty("dailyNum", daily);
        up.addProperty("days", (tids.size() + daily - 1) / daily);
        long begin = req.param("planTimeBegin", "").isEmpty() ? now() : Long.parseLong(req.param("planTimeBegin"));
        up.addProperty("start", begin);
        up.addProperty("collectionId", req.param("collectionId", ""));
        up.addProperty("tagList", req.param("tagList", ""));
        up.addProperty("examType", examType);
        up.addProperty("examIds", req.param("examIds", ""));
        JsonArray list = new JsonArray();
        for (int tid : tids) list.add(tid);
        up.add("tids", list);
        JsonObject o = new JsonObject();
        o.addProperty("puId", str(up, "puId"));
        o.addProperty("tid", String.valueOf(tids.iterator().next()));
        return Res.ok(o);
    }

    private Object joinPlan(Req req) {
        String uid = uid(req);
        String planId = req.need("planId");
        JsonObject plan = store.find("exam_plans", "planId", planId);
        if (plan == null) throw new StandInServer.Fail(404, "no such plan");
        long begin = req.param("planTimeBegin", "").isEmpty() ? now() : Long.parseLong(req.param("planTimeBegin"));
        for (JsonElement e : store.table("exam_user_plans")) {
            JsonObject up = e.getAsJsonObject();
            if (str(up, "uid").equals(uid) && str(up, "planId").equals(planId)) throw new StandInServer.Fail(400, "已加入该计划");
        }
        JsonObject up = new JsonObject();
        up.addProperty("uid", uid);
        up.addProperty("puId", String.valueOf(store.nextId()));
        up.addProperty("planId", planId);
        up.addProperty("name", str(plan, "name"));
        up.addProperty("dailyNum", num(plan, "dailyNum"));
        up.addProperty("days", num(plan, "days"));
        up.addProperty("start", begin);
        up.addProperty("examType", 2);
        StringBuilder ids = new StringBuilder();
        for (int tid : tids(plan)) ids.append(ids.length() == 0 ? "" : ",").append(tid);
        up.addProperty("examIds", ids.toString());
        up.add("tids", plan.getAsJsonArray("tids").deepCopy());
        store.table("exam_user_plans").add(up);
        return Res.ok(str(up, "puId"));
    }

    private Object updateJoinPlan(Req req) {
        JsonObject up = userPlan(uid(req), req.need("puId"));
        if (!str(up, "planId").equals(req.need("planId"))) throw new StandInServer.Fail(400, "plan mismatch");
        up.addProperty("start", Long.parseLong(req.need("planTimeBegin")));
        return Res.ok(true);
    }

    /** The nearest coming exam and the days left to it. */
    private Object leftTime(Req req) {
        LocalDate today = LocalDate.now();
        JsonObject best = null;
        long bestDays = Long.MAX_VALUE;
        for (JsonElement e : store.table("exam_tips")) {
            JsonObject t = e.getAsJsonObject();
            LocalDate next = LocalDate.parse(today.getYear() + "-" + str(t, "monthDay"));
            if (next.isBefore(today)) next = next.plusYears(1);
            long days = ChronoUnit.DAYS.between(today, next);
            if (days < bestDays) {
                bestDays = days;
                best = t;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", best == null ? "" : str(best, "title"));
        o.addProperty("id", best == null ? 0 : bestDays);
        return Res.ok(o);
    }
}
