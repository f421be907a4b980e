package com.qualaria.boredbutton;

import h.o_2;

import j.p_2;

import java.util.Collections;
import java.util.List;

import app.model.SchemaFieldType;

import nb.h_2;

/**
 * Operation for the query in queryDocument. The document declares no variables, so a request
 * carries nothing beyond the document itself.
 */
public final class GetCurrentWeekAchievementsQuery implements h.m_2 {
  /**
   * The fields selected here must match the FIELDS arrays below, and the mappers read those arrays
   * by position.
   */
  public static final String queryDocument = j.k_2.a("query GetCurrentWeekAchievements {\n"
      + "  getCurrentWeekAchievements {\n"
      + "    __typename\n"
      + "    gameId\n"
      + "    highScore\n"
      + "    id\n"
      + "    name\n"
      + "    objectives {\n"
      + "      __typename\n"
      + "      stars\n"
      + "      target\n"
      + "      completed\n"
      + "    }\n"
      + "    stars\n"
      + "    userId\n"
      + "    weeklyGameObjectiveId\n"
      + "  }\n"
      + "}");

  public static final h.l_2 operationName = new h.l_2() {
    @Override
    public String name() {
      return "GetCurrentWeekAchievements";
    }
  };

  /**
   * With no variables to send, e() returns this shared h.k_2.b rather than a Variables object like
   * the other operations build.
   */
  private final h.k_2.c_2 scalarAdapters = h.k_2.b;

  @Override
  public j.m_2 a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return queryDocument;
  }

  @Override
  public h_2 c(boolean b, boolean b2, h.q_2 requestContext) {
    return j.h_2.a(this, b, b2, requestContext);
  }

  @Override
  public String d() {
    return "6f9c0030ef1a1a03c095386fc29fdd019231cdc36c6f20946771f64059a026b8";
  }

  @Override
  public h.k_2.c_2 e() {
    return scalarAdapters;
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    // Unchecked cast: data must come from the mapper that a() returns, or this throws
    // ClassCastException.
    return transformData((GetCurrentWeekAchievementsQuery.Data) data);
  }

  /**
   * Returns its argument unchanged. f() routes through here, so overriding this changes what f()
   * yields.
   */
  public GetCurrentWeekAchievementsQuery.Data transformData(GetCurrentWeekAchievementsQuery.Data data) {
    return data;
  }

  @Override
  public h.l_2 name() {
    return operationName;
  }

  /**
   * Root result holding one list of achievements, which may be empty but is checked for null.
   */
  public static class Data implements h.k_2.b_2 {
    /**
     * Single entry, which DataMapper reads as FIELDS[0]; adding an entry ahead of it would shift
     * that index.
     */
    static final o_2[] FIELDS = new o_2[] {
        o_2.d("getCurrentWeekAchievements", "getCurrentWeekAchievements", null, false, Collections.emptyList())
    };

    final List achievements;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public Data(List achievements) {
      this.achievements = (List) p_2.b(achievements, "getCurrentWeekAchievements == null");
    }

    public List getAchievements() {
      return this.achievements;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentWeekAchievementsQuery.Data) {
        GetCurrentWeekAchievementsQuery.Data that = (GetCurrentWeekAchievementsQuery.Data) o;
        return this.achievements.equals(that.achievements);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached on first call; the fields are final, so the result never needs recomputing. The
      // flag is written after the value and both are volatile, so a thread that sees the flag set
      // also sees the finished value.
      if (!hashCodeComputed) {
        // Example: an empty list has hashCode 1, so the result is 1000003 ^ 1 = 1000002.
        hashCodeCache = 1000003;
        hashCodeCache ^= achievements.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Built once and reused. Every later call returns the same string.
      if (toStringCache == null) {
        StringBuilder m = new StringBuilder("Data{");
        m.append("getCurrentWeekAchievements=").append(achievements);
        m.append("}");
        toStringCache = m.toString();
      }
      return toStringCache;
    }

    public static final class DataMapper implements j.m_2 {
      final GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement.AchievementMapper achievementMapper = new GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement.AchievementMapper();

      @Override
      public GetCurrentWeekAchievementsQuery.Data a(j.n_2 responseReader) {
        // Each list item is read as a nested object by achievementMapper, and that one mapper
        // instance serves every item.
        final List<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement> achievements = responseReader.c(FIELDS[0], new j.n_2.b_2() {
          @Override
          public GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement a(j.n_2.a_2 listItemReader) {
            return (GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement) listItemReader.b(new j.n_2.c_2() {
              @Override
              public GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement a(j.n_2 reader) {
                return achievementMapper.a(reader);
              }
            });
          }
        });

        return new GetCurrentWeekAchievementsQuery.Data(achievements);
      }
    }
  }

  /**
   * One achievement entry. Every field is required, and the constructor checks each one before
   * assigning it.
   */
  public static class GetCurrentWeekAchievement  {
    /**
     * Index order here fixes the FIELDS[n] reads in AchievementMapper. Entries built with o_2.b
     * are cast to o_2.b_2 there, so switching one to another factory breaks that cast.
     */
    static final o_2[] FIELDS = new o_2[] {
        o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.b("gameId", "gameId", null, false, SchemaFieldType.UUID , Collections.emptyList()),
        o_2.b("highScore", "highScore", null, false, SchemaFieldType.NONNEGATIVEINT , Collections.emptyList()),
        o_2.b("id", "id", null, false, SchemaFieldType.UUID , Collections.emptyList()),
        o_2.f("name", "name", null, false, Collections.emptyList()),
        o_2.d("objectives", "objectives", null, false, Collections.emptyList()),
        o_2.b("stars", "stars", null, false, SchemaFieldType.NONNEGATIVEINT , Collections.emptyList()),
        o_2.b("userId", "userId", null, false, SchemaFieldType.UUID , Collections.emptyList()),
        o_2.b("weeklyGameObjectiveId", "weeklyGameObjectiveId", null, false, SchemaFieldType.UUID , Collections.emptyList())
    };

    final String typename;

    /**
     * gameId, highScore, id, stars, userId and weeklyGameObjectiveId are held as Object, so equals
     * and hashCode depend on the runtime type of each value.
     */
    final Object gameId;

    final Object highScore;

    final Object id;

    final String name;

    final List objectives;

    final Object stars;

    final Object userId;

    final Object weeklyGameObjectiveId;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public GetCurrentWeekAchievement(String typename, Object gameId, Object highScore, Object id, String name, List objectives, Object stars, Object userId, Object weeklyGameObjectiveId) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.gameId = p_2.b(gameId, "gameId == null");
      this.highScore = p_2.b(highScore, "highScore == null");
      this.id = p_2.b(id, "id == null");
      this.name = (String) p_2.b(name, "name == null");
      this.objectives = (List) p_2.b(objectives, "objectives == null");
      this.stars = p_2.b(stars, "stars == null");
      this.userId = p_2.b(userId, "userId == null");
      this.weeklyGameObjectiveId = p_2.b(weeklyGameObjectiveId, "weeklyGameObjectiveId == null");
    }

    public Object gameId() {
      return gameId;
    }

    public Object highScore() {
      return highScore;
    }

    public List objectives() {
      return objectives;
    }

    public Object stars() {
      return stars;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement) {
        GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement that = (GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement) o;
        return this.typename.equals(that.typename)
            && this.gameId.equals(that.gameId)
            && this.highScore.equals(that.highScore)
            && this.id.equals(that.id)
            && this.name.equals(that.name)
            && this.objectives.equals(that.objectives)
            && this.stars.equals(that.stars)
            && this.userId.equals(that.userId)
            && this.weeklyGameObjectiveId.equals(that.weeklyGameObjectiveId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003, with int overflow wrapping, then XORs in the next field,
      // so reordering fields changes the result.
      if (!hashCodeComputed) {
        hashCodeCache = 1000003;
        hashCodeCache ^= typename.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= gameId.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= highScore.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= id.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= name.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= objectives.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= stars.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= userId.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= weeklyGameObjectiveId.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder m = new StringBuilder("GetCurrentWeekAchievement{");
        m.append("__typename=").append(typename).append(", ");
        m.append("gameId=").append(gameId).append(", ");
        m.append("highScore=").append(highScore).append(", ");
        m.append("id=").append(id).append(", ");
        m.append("name=").append(name).append(", ");
        m.append("objectives=").append(objectives).append(", ");
        m.append("stars=").append(stars).append(", ");
        m.append("userId=").append(userId).append(", ");
        m.append("weeklyGameObjectiveId=").append(weeklyGameObjectiveId);
        m.append("}");
        toStringCache = m.toString();
      }
      return toStringCache;
    }

    public static final class AchievementMapper implements j.m_2 {
      final GetCurrentWeekAchievementsQuery.Objective.ObjectiveMapper objectiveMapper = new GetCurrentWeekAchievementsQuery.Objective.ObjectiveMapper();

      @Override
      public GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement a(j.n_2 responseReader) {
        final String typename = responseReader.b(FIELDS[0]);
        final Object gameId = responseReader.f((o_2.b_2) FIELDS[1]);
        final Object highScore = responseReader.f((o_2.b_2) FIELDS[2]);
        final Object id = responseReader.f((o_2.b_2) FIELDS[3]);
        final String name = responseReader.b(FIELDS[4]);
        // Read between name and stars to match FIELDS[5]; each item goes through objectiveMapper.
        final List<GetCurrentWeekAchievementsQuery.Objective> objectives = responseReader.c(FIELDS[5], new j.n_2.b_2() {
          @Override
          public GetCurrentWeekAchievementsQuery.Objective a(j.n_2.a_2 listItemReader) {
            return (GetCurrentWeekAchievementsQuery.Objective) listItemReader.b(new j.n_2.c_2() {
              @Override
              public GetCurrentWeekAchievementsQuery.Objective a(j.n_2 reader) {
                return objectiveMapper.a(reader);
              }
            });
          }
        });
        final Object stars = responseReader.f((o_2.b_2) FIELDS[6]);
        final Object userId = responseReader.f((o_2.b_2) FIELDS[7]);
        final Object weeklyGameObjectiveId = responseReader.f((o_2.b_2) FIELDS[8]);
        return new GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement(typename, gameId, highScore, id, name, objectives, stars, userId, weeklyGameObjectiveId);
      }
    }
  }

  /**
   * One objective of an achievement. Here stars and target are declared POSITIVEINT, while the
   * achievement's own stars is NONNEGATIVEINT.
   */
  public static class Objective  {
    static final o_2[] FIELDS = new o_2[] {
        o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.b("stars", "stars", null, false, SchemaFieldType.POSITIVEINT , Collections.emptyList()),
        o_2.b("target", "target", null, false, SchemaFieldType.POSITIVEINT , Collections.emptyList()),
        o_2.a("completed", "completed", null, false, Collections.emptyList())
    };

    final String typename;

    final Object stars;

    final Object target;

    /**
     * Primitive, so it gets no null check and is compared with == in equals.
     */
    final boolean completed;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public Objective(String typename, Object stars, Object target, boolean completed) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.stars = p_2.b(stars, "stars == null");
      this.target = p_2.b(target, "target == null");
      this.completed = completed;
    }

    public boolean completed() {
      return completed;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentWeekAchievementsQuery.Objective) {
        GetCurrentWeekAchievementsQuery.Objective that = (GetCurrentWeekAchievementsQuery.Objective) o;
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
        hashCodeCache = 1000003;
        hashCodeCache ^= typename.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= stars.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        hashCodeCache ^= target.hashCode();
        hashCodeCache = hashCodeCache * 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping completed always
        // changes this step.
        hashCodeCache ^= Boolean.valueOf(completed).hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder m = new StringBuilder("Objective{");
        m.append("__typename=").append(typename).append(", ");
        m.append("stars=").append(stars).append(", ");
        m.append("target=").append(target).append(", ");
        m.append("completed=").append(completed);
        m.append("}");
        toStringCache = m.toString();
      }
      return toStringCache;
    }

    public static final class ObjectiveMapper implements j.m_2 {
      @Override
      public GetCurrentWeekAchievementsQuery.Objective a(j.n_2 responseReader) {
        final String typename = responseReader.b(FIELDS[0]);
        final Object stars = responseReader.f((o_2.b_2) FIELDS[1]);
        final Object target = responseReader.f((o_2.b_2) FIELDS[2]);
        // Read with responseReader.a into a primitive boolean, unlike the other fields, which are
        // read as references.
        final boolean completed = responseReader.a(FIELDS[3]);
        return new GetCurrentWeekAchievementsQuery.Objective(typename, stars, target, completed);
      }
    }
  }
}
