package com.qualaria.boredbutton;

import app.model.SchemaFieldType;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nb.h_2;

/**
 * Typed wrapper for the ReportScore mutation: it holds the two variables, the query text and the
 * mappers that turn the response into Data. Response types cache their hash codes and strings,
 * which depends on every field being assigned once in the constructor.
 */
public final class ReportScoreMutation implements h.j_2 {

  /**
   * Every selection set asks for __typename because each response type reads it as its first
   * field. Field names here must stay in step with the RESPONSE_FIELDS arrays below.
   */
  public static final String QUERY_DOCUMENT = j.k_2.a("mutation ReportScore($gameId: UUID!, $score: NonNegativeInt!) {\n"
      + "  reportScore(gameId: $gameId, score: $score) {\n"
      + "    __typename\n"
      + "    starsGained\n"
      + "    achievement {\n"
      + "      __typename\n"
      + "      id\n"
      + "      userId\n"
      + "      weeklyGameObjectiveId\n"
      + "      gameId\n"
      + "      name\n"
      + "      highScore\n"
      + "      stars\n"
      + "      objectives {\n"
      + "        __typename\n"
      + "        stars\n"
      + "        target\n"
      + "        completed\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Must equal the operation name declared in QUERY_DOCUMENT.
   */
  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "ReportScore";
    }
  };

  private final Variables variables;

  /**
   * Both values are kept as Object and later written as UUID and NonNegativeInt, matching the
   * $gameId and $score types declared in the document.
   */
  public ReportScoreMutation(Object gameId, Object score) {
    p_2.b(gameId, "gameId == null");
    p_2.b(score, "score == null");
    variables = new Variables(gameId, score);
  }

  @Override
  public String d() {
    return "48338e8b6baf2d909563d8f6a97985d43993c2030f23f8a11b76437bdf06f356";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h_2 c(boolean firstFlag, boolean secondFlag, h.q_2 settings) {
    return j.h_2.a(this, firstFlag, secondFlag, settings);
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    // Throws ClassCastException if data is not this operation's Data.
    return wrapData((ReportScoreMutation.Data) data);
  }

  /**
   * Returns data unchanged; f sends every result through here.
   */
  public ReportScoreMutation.Data wrapData(ReportScoreMutation.Data data) {
    return data;
  }

  @Override
  public ReportScoreMutation.Variables e() {
    return variables;
  }

  @Override
  public j.m_2 a() {
    return new ReportScoreMutation.Data.DataMapper();
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends h.k_2.c_2 {
    /**
     * LinkedHashMap keeps gameId before score, the order they were put in, and transient keeps the
     * map out of serialized form. c() hands out a read-only view, so callers cannot change the
     * variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object gameId;

    private final Object score;

    Variables(Object gameId, Object score) {
      this.gameId = gameId;
      this.score = score;
      this.valueMap.put("gameId", gameId);
      this.valueMap.put("score", score);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.f b() {
      return new j.f() {
        @Override
        public void a(g_2 writer) {
          // These scalar types must match the variable declarations in QUERY_DOCUMENT.
          writer.a("gameId", SchemaFieldType.UUID, gameId);
          writer.a("score", SchemaFieldType.NONNEGATIVEINT, score);
        }
      };
    }
  }

  public static class Data implements h.k_2.b_2 {
    /**
     * One entry for the single root field. Its arguments refer to the gameId and score variables
     * by name rather than carrying values.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.e("reportScore", "reportScore", new o_2(2)
        .b("gameId", new o_2(2)
            .b("kind", "Variable")
            .b("variableName", "gameId")
            .a())
        .b("score", new o_2(2)
            .b("kind", "Variable")
            .b("variableName", "score")
            .a())
        .a(), false, Collections.emptyList())
    };

    final ReportScoreMutation.ReportScore reportScore;

    /**
     * These caches fill lazily. Two threads may both compute them, but that only repeats the same
     * work, since the inputs never change after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(ReportScoreMutation.ReportScore reportScore) {
      this.reportScore = (ReportScoreMutation.ReportScore) p_2.b(reportScore, "reportScore == null");
    }

    public ReportScoreMutation.ReportScore reportScore() {
      return this.reportScore;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportScoreMutation.Data) {
        ReportScoreMutation.Data that = (ReportScoreMutation.Data) o;
        return this.reportScore.equals(that.reportScore);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The check uses the flag rather than cachedHashCode, because a real hash of 0 would
      // otherwise be recomputed on every call. The volatile flag is written after the value, so a
      // thread that sees true also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        // Worked example: 1 * 1000003 = 1000003; if reportScore hashes to 5, the result is 1000003
        // ^ 5 = 1000006.
        h *= 1000003;
        h ^= reportScore.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "reportScore=" + reportScore
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements j.m_2 {
      final ReportScoreMutation.ReportScore.ReportScoreMapper reportScoreMapper = new ReportScoreMutation.ReportScore.ReportScoreMapper();

      @Override
      public Data a(j.n_2 reader) {
        // Index 0 must stay the reportScore field. The nested reader passes that object to
        // ReportScoreMapper.
        final ReportScoreMutation.ReportScore reportScore = (ReportScoreMutation.ReportScore) reader.d(RESPONSE_FIELDS[0], new j.n_2.c_2() {
          @Override
          public ReportScoreMutation.ReportScore a(j.n_2 reader) {
            return reportScoreMapper.a(reader);
          }
        });
        return new Data(reportScore);
      }
    }
  }

  public static class ReportScore {
    /**
     * Mappers read these entries by index, so reordering the array changes which field each read
     * targets.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("starsGained", "starsGained", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.e("achievement", "achievement", null, true, Collections.emptyList())
    };

    final String typename;

    final Object starsGained;

    final ReportScoreMutation.Achievement achievement;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ReportScore(String typename, Object starsGained,
        ReportScoreMutation.Achievement achievement) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.starsGained = p_2.b(starsGained, "starsGained == null");
      // achievement is the only field not passed through p_2.b. equals, hashCode and toString all
      // allow it to be null.
      this.achievement = achievement;
    }

    public ReportScoreMutation.Achievement achievement() {
      return this.achievement;
    }

    public Object starsGained() {
      return this.starsGained;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportScoreMutation.ReportScore) {
        ReportScoreMutation.ReportScore that = (ReportScoreMutation.ReportScore) o;
        return this.typename.equals(that.typename)
         && this.starsGained.equals(that.starsGained)
         && ((this.achievement == null) ? (that.achievement == null) : this.achievement.equals(that.achievement));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // The int multiplications may overflow and wrap. That is expected, and the result stays
        // deterministic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= starsGained.hashCode();
        h *= 1000003;
        // A null achievement contributes 0, which keeps the hash consistent with the null-aware
        // equals.
        h ^= (achievement == null) ? 0 : achievement.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ReportScore{"
          + "__typename=" + typename + ", "
          + "starsGained=" + starsGained + ", "
          + "achievement=" + achievement
          + "}";
      }
      return cachedToString;
    }

    public static final class ReportScoreMapper implements j.m_2 {
      final ReportScoreMutation.Achievement.AchievementMapper achievementMapper = new ReportScoreMutation.Achievement.AchievementMapper();

      @Override
      public ReportScore a(j.n_2 reader) {
        // Read indexes must match RESPONSE_FIELDS. Custom-scalar fields are read through the
        // h.o_2.b_2 cast.
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object starsGained = reader.f((h.o_2.b_2) RESPONSE_FIELDS[1]);
        final ReportScoreMutation.Achievement achievement = (ReportScoreMutation.Achievement) reader.d(RESPONSE_FIELDS[2], new j.n_2.c_2() {
          @Override
          public ReportScoreMutation.Achievement a(j.n_2 reader) {
            return achievementMapper.a(reader);
          }
        });
        return new ReportScore(typename, starsGained, achievement);
      }
    }
  }

  public static class Achievement {
    /**
     * Nine fields, read by AchievementMapper at indexes 0 to 8 in this order. The UUID and
     * NonNegativeInt fields are custom scalars kept as Object.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        h.o_2.b("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        h.o_2.b("weeklyGameObjectiveId", "weeklyGameObjectiveId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        h.o_2.b("gameId", "gameId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        h.o_2.f("name", "name", null, false, Collections.emptyList()),
        h.o_2.b("highScore", "highScore", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.b("stars", "stars", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.d("objectives", "objectives", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object weeklyGameObjectiveId;

    final Object gameId;

    final String name;

    final Object highScore;

    final Object stars;

    final List<ReportScoreMutation.Objective> objectives;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Achievement(String typename, Object id, Object userId,
        Object weeklyGameObjectiveId, Object gameId, String name,
        Object highScore, Object stars,
        List<ReportScoreMutation.Objective> objectives) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.userId = p_2.b(userId, "userId == null");
      this.weeklyGameObjectiveId = p_2.b(weeklyGameObjectiveId, "weeklyGameObjectiveId == null");
      this.gameId = p_2.b(gameId, "gameId == null");
      this.name = (String) p_2.b(name, "name == null");
      this.highScore = p_2.b(highScore, "highScore == null");
      this.stars = p_2.b(stars, "stars == null");
      this.objectives = (List<ReportScoreMutation.Objective>) p_2.b(objectives, "objectives == null");
    }

    public Object gameId() {
      return this.gameId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportScoreMutation.Achievement) {
        ReportScoreMutation.Achievement that = (ReportScoreMutation.Achievement) o;
        // The objectives comparison follows List.equals, so the same objectives in a different
        // order are not equal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.userId.equals(that.userId)
         && this.weeklyGameObjectiveId.equals(that.weeklyGameObjectiveId)
         && this.gameId.equals(that.gameId)
         && this.name.equals(that.name)
         && this.highScore.equals(that.highScore)
         && this.stars.equals(that.stars)
         && this.objectives.equals(that.objectives);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= weeklyGameObjectiveId.hashCode();
        h *= 1000003;
        h ^= gameId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= highScore.hashCode();
        h *= 1000003;
        h ^= stars.hashCode();
        h *= 1000003;
        h ^= objectives.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Achievement{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "userId=" + userId + ", "
          + "weeklyGameObjectiveId=" + weeklyGameObjectiveId + ", "
          + "gameId=" + gameId + ", "
          + "name=" + name + ", "
          + "highScore=" + highScore + ", "
          + "stars=" + stars + ", "
          + "objectives=" + objectives
          + "}";
      }
      return cachedToString;
    }

    public static final class AchievementMapper implements j.m_2 {
      final ReportScoreMutation.Objective.ObjectiveMapper objectiveMapper = new ReportScoreMutation.Objective.ObjectiveMapper();

      @Override
      public Achievement a(j.n_2 reader) {
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object id = reader.f((h.o_2.b_2) RESPONSE_FIELDS[1]);
        final Object userId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[2]);
        final Object weeklyGameObjectiveId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[3]);
        final Object gameId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[4]);
        final String name = reader.b(RESPONSE_FIELDS[5]);
        final Object highScore = reader.f((h.o_2.b_2) RESPONSE_FIELDS[6]);
        final Object stars = reader.f((h.o_2.b_2) RESPONSE_FIELDS[7]);
        // Each list item gets its own nested reader and is built by the shared ObjectiveMapper.
        final List<ReportScoreMutation.Objective> objectives = reader.c(RESPONSE_FIELDS[8], new j.n_2.b_2() {
          @Override
          public ReportScoreMutation.Objective a(j.n_2.a_2 listItemReader) {
            return (ReportScoreMutation.Objective) listItemReader.b(new j.n_2.c_2() {
              @Override
              public ReportScoreMutation.Objective a(j.n_2 reader) {
                return objectiveMapper.a(reader);
              }
            });
          }
        });
        return new Achievement(typename, id, userId, weeklyGameObjectiveId, gameId, name, highScore, stars, objectives);
      }
    }
  }

  public static class Objective {
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("stars", "stars", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        h.o_2.b("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        h.o_2.a("completed", "completed", null, false, Collections.emptyList())
    };

    final String typename;

    final Object stars;

    final Object target;

    /**
     * A primitive field, so it has no null check and defaults to nothing but the value read.
     */
    final boolean completed;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Objective(String typename, Object stars, Object target,
        boolean completed) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.stars = p_2.b(stars, "stars == null");
      this.target = p_2.b(target, "target == null");
      this.completed = completed;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportScoreMutation.Objective) {
        ReportScoreMutation.Objective that = (ReportScoreMutation.Objective) o;
        return this.typename.equals(that.typename)
         && this.stars.equals(that.stars)
         && this.target.equals(that.target)
         && this.completed == that.completed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= stars.hashCode();
        h *= 1000003;
        h ^= target.hashCode();
        h *= 1000003;
        // Boolean hash codes are 1231 for true and 1237 for false, so completed always changes the
        // result.
        h ^= Boolean.valueOf(completed).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Objective{"
          + "__typename=" + typename + ", "
          + "stars=" + stars + ", "
          + "target=" + target + ", "
          + "completed=" + completed
          + "}";
      }
      return cachedToString;
    }

    public static final class ObjectiveMapper implements j.m_2 {
      @Override
      public Objective a(j.n_2 reader) {
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object stars = reader.f((h.o_2.b_2) RESPONSE_FIELDS[1]);
        final Object target = reader.f((h.o_2.b_2) RESPONSE_FIELDS[2]);
        final boolean completed = reader.a(RESPONSE_FIELDS[3]);
        return new Objective(typename, stars, target, completed);
      }
    }
  }
}
