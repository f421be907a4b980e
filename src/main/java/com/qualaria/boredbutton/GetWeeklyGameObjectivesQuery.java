package com.qualaria.boredbutton;

import h.o_2;

import j.p_2;

import java.util.Collections;
import java.util.List;

import app.model.GameDay;
import app.model.SchemaFieldType;

import nb.h_2;

/**
 * Gets the weekly game objectives.
 */
public final class GetWeeklyGameObjectivesQuery implements h.m_2 {
  /**
   * The mappers read fields by RESPONSE_FIELDS index, not by the order in this text. This query
   * must still request every field listed in GetWeeklyGameObjective and Objective.
   */
  public static final String QUERY_DOCUMENT = j.k_2.a("query GetWeeklyGameObjectives {\n"
      + "  getWeeklyGameObjectives {\n"
      + "    __typename\n"
      + "    id\n"
      + "    gameId\n"
      + "    name\n"
      + "    year\n"
      + "    week\n"
      + "    day\n"
      + "    description\n"
      + "    startDate\n"
      + "    endDate\n"
      + "    objectives {\n"
      + "      __typename\n"
      + "      stars\n"
      + "      target\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      // Must match the operation name written in QUERY_DOCUMENT.
      return "GetWeeklyGameObjectives";
    }
  };

  private final h.k_2.c_2 cacheHeaders = h.k_2.b;

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String d() {
    return "c93a9b6ce25519af348f72170655b5fe1445adc4da941f8388044b5caacac210";
  }

  @Override
  public j.m_2 a() {
    return new Data.DataMapper();
  }

  @Override
  public h.k_2.c_2 e() {
    return cacheHeaders;
  }

  @Override
  public h_2 c(boolean withoutFields, boolean returnAsList, h.q_2 context) {
    return j.h_2.a(this, withoutFields, returnAsList, context);
  }

  @Override
  public Object f(h.k_2.b_2 operationData) {
    // The cast fails with ClassCastException for any data that is not a Data. adaptData returns
    // its argument unchanged.
    return adaptData((Data) operationData);
  }

  public Data adaptData(Data responseData) {
    return responseData;
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the response as a list of GetWeeklyGameObjective. Equality and hash depend only on that
   * list.
   */
  public static class Data implements h.k_2.b_2 {
    static final o_2[] RESPONSE_FIELDS = {
      o_2.d("getWeeklyGameObjectives", "getWeeklyGameObjectives", null, false, Collections.emptyList())
    };

    final List weeklyGameObjectives;

    /**
     * toString and hashCode are each computed on first call and then reused, which relies on the
     * fields being final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List weeklyGameObjectives) {
      this.weeklyGameObjectives = (List) p_2.b(weeklyGameObjectives, "getWeeklyGameObjectives == null");
    }

    /**
     * Returns weekly game objectives.
     */
    public List getWeeklyGameObjectives() {
      return this.weeklyGameObjectives;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;

        return this.weeklyGameObjectives.equals(that.weeklyGameObjectives);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other types: start at 1, then for each field multiply by 1000003 and
      // XOR in its hash. For an empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= weeklyGameObjectives.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getWeeklyGameObjectives=" + weeklyGameObjectives
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements j.m_2 {
      final GetWeeklyGameObjective.GetWeeklyGameObjectiveMapper getWeeklyGameObjectiveMapper = new GetWeeklyGameObjective.GetWeeklyGameObjectiveMapper();

      @Override
      public Data a(j.n_2 reader) {
        // Reads field index 0 as a list, building each element with the one shared
        // GetWeeklyGameObjectiveMapper.
        final List weeklyGameObjectives = reader.c(RESPONSE_FIELDS[0], new j.n_2.b_2() {
          @Override
          public GetWeeklyGameObjective a(j.n_2.a_2 reader) {
            return (GetWeeklyGameObjective) reader.b(new j.n_2.c_2() {
              @Override
              public GetWeeklyGameObjective a(j.n_2 reader) {
                return getWeeklyGameObjectiveMapper.a(reader);
              }
            });
          }
        });

        return new Data(weeklyGameObjectives);
      }
    }
  }

  /**
   * One weekly objective group. id and gameId are UUID scalars and year and week are POSITIVEINT
   * scalars, all kept as Object. objectives is a list of Objective.
   */
  public static class GetWeeklyGameObjective {
    /**
     * The order is binding. GetWeeklyGameObjectiveMapper reads entries by index 0..10, so
     * inserting or moving an entry shifts every later read. Entries 1, 2, 4 and 5 are built with
     * o_2.b, which the mapper's casts depend on.
     */
    static final o_2[] RESPONSE_FIELDS = {
      o_2.f("__typename", "__typename", null, false, Collections.emptyList()), o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList())
      , o_2.b("gameId", "gameId", null, false, SchemaFieldType.UUID, Collections.emptyList())
      , o_2.f("name", "name", null, false, Collections.emptyList())
      , o_2.b("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
      , o_2.b("week", "week", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
      , o_2.f("day", "day", null, false, Collections.emptyList())
      , o_2.f("description", "description", null, false, Collections.emptyList())
      , o_2.f("startDate", "startDate", null, false, Collections.emptyList())
      , o_2.f("endDate", "endDate", null, false, Collections.emptyList())
      , o_2.d("objectives", "objectives", null, false, Collections.emptyList())
    };

    final String typeName;

    final Object id;

    final Object gameId;

    final String name;

    final Object year;

    final Object week;

    /**
     * Converted from the response string by GameDay.fromValue in the mapper.
     */
    final GameDay day;

    final String description;

    final String startDate;

    final String endDate;

    final List objectives;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetWeeklyGameObjective(String typeName, Object id, Object gameId, String name, Object year, Object week, GameDay day, String description,
        String startDate, String endDate, List objectives) {
      this.typeName = (String) p_2.b(typeName, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.gameId = p_2.b(gameId, "gameId == null");
      this.name = (String) p_2.b(name, "name == null");
      this.year = p_2.b(year, "year == null");
      this.week = p_2.b(week, "week == null");
      this.day = (GameDay) p_2.b(day, "day == null");
      this.description = (String) p_2.b(description, "description == null");
      this.startDate = (String) p_2.b(startDate, "startDate == null");
      this.endDate = (String) p_2.b(endDate, "endDate == null");
      this.objectives = (List) p_2.b(objectives, "objectives == null");
    }

    public GameDay getDay() {
      return this.day;
    }

    /**
     * Objective description.
     */
    public String getDescription() {
      return this.description;
    }

    /**
     * Game identifier.
     */
    public Object getGameId() {
      return this.gameId;
    }

    /**
     * Objectives identifier.
     */
    public Object getId() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetWeeklyGameObjective) {
        GetWeeklyGameObjective that = (GetWeeklyGameObjective) o;

        // Compares the same eleven fields that hashCode and toString use. A new field has to be
        // added to all three.
        return this.typeName.equals(that.typeName) && this.id.equals(that.id) && this.gameId.equals(that.gameId) && this.name.equals(that.name) && this.year.equals(that.year) && this.week.equals(that.week) && this.day.equals(that.day) && this.description.equals(that.description) && this.startDate.equals(that.startDate) && this.endDate.equals(that.endDate) && this.objectives.equals(that.objectives);
      }
      return false;
    }

    public List getObjectives() {
      return this.objectives;
    }

    @Override
    public int hashCode() {
      // Fields are folded in declaration order. Reordering them changes the hash value but not
      // equality.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= gameId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= year.hashCode();
        h *= 1000003;
        h ^= week.hashCode();
        h *= 1000003;
        h ^= day.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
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
        cachedToString = "GetWeeklyGameObjective{"
          + "__typename=" + typeName + ", "
          + "id=" + id + ", "
          + "gameId=" + gameId + ", "
          + "name=" + name + ", "
          + "year=" + year + ", "
          + "week=" + week + ", "
          + "day=" + day + ", "
          + "description=" + description + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "objectives=" + objectives
          + "}";
      }
      return cachedToString;
    }

    public static final class GetWeeklyGameObjectiveMapper implements j.m_2 {
      final Objective.ObjectiveMapper objectiveMapper = new Objective.ObjectiveMapper();

      @Override
      public GetWeeklyGameObjective a(j.n_2 reader) {
        final String typeName = reader.b(RESPONSE_FIELDS[0]);
        // These casts rely on index 1 being built with o_2.b. The string fields go through
        // reader.b with o_2.f entries instead.
        final Object id = reader.f((o_2.b_2) RESPONSE_FIELDS[1]);
        final Object gameId = reader.f((o_2.b_2) RESPONSE_FIELDS[2]);
        final String name = reader.b(RESPONSE_FIELDS[3]);
        final Object year = reader.f((o_2.b_2) RESPONSE_FIELDS[4]);
        final Object week = reader.f((o_2.b_2) RESPONSE_FIELDS[5]);
        final String dayStr = reader.b(RESPONSE_FIELDS[6]);
        final GameDay day;
        // A null day string is passed on as null instead of being given to fromValue.
        if(dayStr != null) {
          day = GameDay.fromValue(dayStr);
        }
        else {
          day = null;
        }
        final String description = reader.b(RESPONSE_FIELDS[7]);
        final String startDate = reader.b(RESPONSE_FIELDS[8]);
        final String endDate = reader.b(RESPONSE_FIELDS[9]);
        final List objectives = reader.c(RESPONSE_FIELDS[10], new j.n_2.b_2() {
          @Override
          public Objective a(j.n_2.a_2 reader) {
            return (Objective) reader.b(new j.n_2.c_2() {
              @Override
              public Objective a(j.n_2 reader) {
                return objectiveMapper.a(reader);
              }
            });
          }
        });

        return new GetWeeklyGameObjective(typeName, id, gameId, name, year, week, day, description, startDate, endDate, objectives);
      }
    }
  }

  /**
   * One star tier. stars and target are POSITIVEINT scalars kept as Object.
   */
  public static class Objective {
    static final o_2[] RESPONSE_FIELDS = {
      o_2.f("__typename", "__typename", null, false, Collections.emptyList()), o_2.b("stars", "stars", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
      , o_2.b("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
    };

    final String typeName;

    final Object stars;

    final Object target;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Objective(String typeName, Object stars, Object target) {
      this.typeName = (String) p_2.b(typeName, "__typename == null");
      this.stars = p_2.b(stars, "stars == null");
      this.target = p_2.b(target, "target == null");
    }

    /**
     * Objective target.
     */
    public Object getTarget() {
      return this.target;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Objective) {
        Objective that = (Objective) o;

        return this.typeName.equals(that.typeName) && this.stars.equals(that.stars) && this.target.equals(that.target);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over typeName, stars and target, in that order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= stars.hashCode();
        h *= 1000003;
        h ^= target.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Objective{"
          + "__typename=" + typeName + ", "
          + "stars=" + stars + ", "
          + "target=" + target
          + "}";
      }
      return cachedToString;
    }

    public static final class ObjectiveMapper implements j.m_2 {
      @Override
      public Objective a(j.n_2 reader) {
        // Indexes 0..2 follow the RESPONSE_FIELDS order above. Indexes 1 and 2 are the o_2.b
        // scalar entries.
        final String typeName = reader.b(RESPONSE_FIELDS[0]);
        final Object stars = reader.f((o_2.b_2) RESPONSE_FIELDS[1]);
        final Object target = reader.f((o_2.b_2) RESPONSE_FIELDS[2]);

        return new Objective(typeName, stars, target);
      }
    }
  }
}
