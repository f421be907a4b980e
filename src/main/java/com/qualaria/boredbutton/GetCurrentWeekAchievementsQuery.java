/*
 * Defines a GraphQL query with no variables that fetches the current week's list of achievements
 * and turns the JSON reply into immutable value objects. The outer class supplies the minified
 * document, the operation name, a fixed id and empty variables, and hands itself to
 * OperationRequestBodyComposer to build the request body. On the reply, responseFieldMapper()
 * gives a Data.DataMapper. It reads the top-level list and passes each element to
 * GetCurrentWeekAchievement.AchievementMapper, which in turn passes each objective to
 * Objective.ObjectiveMapper. Every mapper reads fields by index into its own class's FIELDS array,
 * so those arrays, the selection set in queryDocument and the constructor argument order must stay
 * in step.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;
import java.util.List;

import app.model.SchemaFieldType;

/**
 * Data is both the raw and the wrapped result type because wrapData passes the data through
 * unchanged; the third type argument is the plain Operation.Variables because the query takes no
 * inputs.
 */
public final class GetCurrentWeekAchievementsQuery implements GraphqlOperation.Query<GetCurrentWeekAchievementsQuery.Data, GetCurrentWeekAchievementsQuery.Data, Operation.Variables> {
  /**
   * Built once at class load, with the layout whitespace collapsed by minify. A field added to
   * this selection set also needs a matching FIELDS entry, a constructor parameter and a mapper
   * read, or its value is never read.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query GetCurrentWeekAchievements {\n"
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

  /**
   * One shared instance; the name it returns must match the operation name declared inside
   * queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetCurrentWeekAchievements";
    }
  };

  /**
   * With no variables to send, variables() returns this shared Operation.EMPTY_VARIABLES
   * rather than a Variables object like the other operations build.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a new DataMapper on each call. Each DataMapper builds its own AchievementMapper, which
   * builds its own ObjectiveMapper, and reuses them for every list element it reads.
   */
  @Override
  public ResponseFieldMapper<GetCurrentWeekAchievementsQuery.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  /**
   * Delegates entirely to the library composer, passing this so it can pull the name, the
   * variables and the document text or operationId, depending on the two flags; scalarTypeAdapters
   * would serialize custom-typed variables, and this query has none.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixed identifier for this exact document, used when the composer sends a persisted-query
   * reference; editing queryDocument without changing it leaves the two out of step.
   */
  @Override
  public String operationId() {
    return "6f9c0030ef1a1a03c095386fc29fdd019231cdc36c6f20946771f64059a026b8";
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns its argument unchanged. The response parser routes through here, so overriding this changes
   * what it yields.
   */
  @Override
  public GetCurrentWeekAchievementsQuery.Data wrapData(GetCurrentWeekAchievementsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Root of the parsed reply, holding only the list found under getCurrentWeekAchievements.
   */
  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * One non-nullable list field, read by DataMapper as FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("getCurrentWeekAchievements", "getCurrentWeekAchievements", null, false, Collections.emptyList())
    };

    /**
     * Raw List whose elements are GetCurrentWeekAchievement objects when DataMapper builds it; the
     * constructor makes it non-null.
     */
    final List achievements;

    /**
     * Built on the first toString() call and reused after that; being transient, it is dropped on
     * serialization and rebuilt on demand.
     */
    private transient volatile String toStringCache;

    /**
     * Paired with hashCodeComputed, which records whether this holds a value; a separate flag is
     * needed because 0 is a possible hash.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null list with the message shown, while an empty list is accepted.
     */
    public Data(List achievements) {
      this.achievements = Utils.checkNotNull(achievements, "getCurrentWeekAchievements == null");
    }

    public List getAchievements() {
      return this.achievements;
    }

    /**
     * Equal when the other object is a Data whose list is equal element by element, which relies
     * on GetCurrentWeekAchievement.equals.
     */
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
      // Computed on the first call and then cached, so it stays correct only while the list is not
      // changed afterwards. For example, an empty list has List.hashCode() of 1, so h = 1000003 ^
      // 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= achievements.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Built once, so later changes to the list would not show in the cached text.
      if (toStringCache == null) {
        StringBuilder m = new StringBuilder("Data{");
        m.append("getCurrentWeekAchievements=").append(achievements);
        m.append("}");
        toStringCache = m.toString();
      }
      return toStringCache;
    }

    /**
     * Turns a reader positioned at the response root into Data.
     */
    public static final class DataMapper implements ResponseFieldMapper<GetCurrentWeekAchievementsQuery.Data> {
      /**
       * Created once per DataMapper and reused for every list element.
       */
      final GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement.AchievementMapper achievementMapper = new GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement.AchievementMapper();

      @Override
      public GetCurrentWeekAchievementsQuery.Data map(ResponseReader responseReader) {
        // readList calls the ListReader once per element, in order. Each element is read as a
        // nested object and handed to achievementMapper, so the result keeps the server's order.
        final List<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement> achievements = responseReader.readList(FIELDS[0], new ResponseReader.ListReader<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement>() {
          @Override
          public GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement>() {
              @Override
              public GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement read(ResponseReader reader) {
                return achievementMapper.map(reader);
              }
            });
          }
        });

        // The constructor's null check fails if readList produced null instead of a list.
        return new GetCurrentWeekAchievementsQuery.Data(achievements);
      }
    }
  }

  /**
   * One achievement entry; all nine of its fields are required and null-checked in the
   * constructor.
   */
  public static class GetCurrentWeekAchievement  {
    /**
     * Index order here fixes the FIELDS[n] reads in AchievementMapper. Entries built with ResponseField.forCustomType
     * are cast to ResponseField.CustomTypeField there, so switching one to another factory breaks that cast.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("gameId", "gameId", null, false, SchemaFieldType.UUID , Collections.emptyList()),
        ResponseField.forCustomType("highScore", "highScore", null, false, SchemaFieldType.NONNEGATIVEINT , Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID , Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forList("objectives", "objectives", null, false, Collections.emptyList()),
        ResponseField.forCustomType("stars", "stars", null, false, SchemaFieldType.NONNEGATIVEINT , Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID , Collections.emptyList()),
        ResponseField.forCustomType("weeklyGameObjectiveId", "weeklyGameObjectiveId", null, false, SchemaFieldType.UUID , Collections.emptyList())
    };

    /**
     * The __typename from the reply, kept for equals, hashCode and toString.
     */
    final String typename;

    /**
     * gameId, id, userId and weeklyGameObjectiveId are UUID custom scalars, typed Object because
     * their Java type is whatever the ScalarTypeAdapters in use produce.
     */
    final Object gameId;

    /**
     * highScore and stars are NONNEGATIVEINT custom scalars, typed Object for the same reason.
     */
    final Object highScore;

    final Object id;

    final String name;

    /**
     * Its elements are Objective objects when AchievementMapper builds it.
     */
    final List objectives;

    final Object stars;

    final Object userId;

    final Object weeklyGameObjectiveId;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * The parameter order matches the FIELDS order and the order in which AchievementMapper passes
     * values; each null-check message names the GraphQL field, so a missing value points at its
     * source.
     */
    public GetCurrentWeekAchievement(String typename, Object gameId, Object highScore, Object id, String name, List objectives, Object stars, Object userId, Object weeklyGameObjectiveId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.gameId = Utils.checkNotNull(gameId, "gameId == null");
      this.highScore = Utils.checkNotNull(highScore, "highScore == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.objectives = Utils.checkNotNull(objectives, "objectives == null");
      this.stars = Utils.checkNotNull(stars, "stars == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.weeklyGameObjectiveId = Utils.checkNotNull(weeklyGameObjectiveId, "weeklyGameObjectiveId == null");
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

    /**
     * Compares all nine fields with equals; the custom scalars compare through the equals of
     * whatever objects their adapters produced.
     */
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
      // Starts at 1000003, XORs in each field's hash and multiplies by 1000003 between fields, so
      // field order affects the result; the int multiply may overflow, and Java wraps it around.
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= typename.hashCode();
        h = h * 1000003;
        h ^= gameId.hashCode();
        h = h * 1000003;
        h ^= highScore.hashCode();
        h = h * 1000003;
        h ^= id.hashCode();
        h = h * 1000003;
        h ^= name.hashCode();
        h = h * 1000003;
        h ^= objectives.hashCode();
        h = h * 1000003;
        h ^= stars.hashCode();
        h = h * 1000003;
        h ^= userId.hashCode();
        h = h * 1000003;
        h ^= weeklyGameObjectiveId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Cached after the first call, the same way as in Data.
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

    /**
     * Reads one achievement object in FIELDS order.
     */
    public static final class AchievementMapper implements ResponseFieldMapper<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement> {
      /**
       * Created once per AchievementMapper and reused for every objective of every achievement it
       * maps.
       */
      final GetCurrentWeekAchievementsQuery.Objective.ObjectiveMapper objectiveMapper = new GetCurrentWeekAchievementsQuery.Objective.ObjectiveMapper();

      @Override
      public GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        // readCustomType converts the raw JSON value through the adapter registered for the
        // field's SchemaFieldType.
        final Object gameId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object highScore = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object id = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String name = responseReader.readString(FIELDS[4]);
        // Each objective is read as a nested object and mapped by objectiveMapper, keeping the
        // server's order.
        final List<GetCurrentWeekAchievementsQuery.Objective> objectives = responseReader.readList(FIELDS[5], new ResponseReader.ListReader<GetCurrentWeekAchievementsQuery.Objective>() {
          @Override
          public GetCurrentWeekAchievementsQuery.Objective read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetCurrentWeekAchievementsQuery.Objective>() {
              @Override
              public GetCurrentWeekAchievementsQuery.Objective read(ResponseReader reader) {
                return objectiveMapper.map(reader);
              }
            });
          }
        });
        final Object stars = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Object userId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final Object weeklyGameObjectiveId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        // The arguments must follow the constructor order; swapping two with the same type here
        // would still compile and silently mix up the fields.
        return new GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement(typename, gameId, highScore, id, name, objectives, stars, userId, weeklyGameObjectiveId);
      }
    }
  }

  /**
   * One objective within an achievement: stars and target are POSITIVEINT custom scalars, and
   * completed is a plain flag.
   */
  public static class Objective  {
    /**
     * ObjectiveMapper reads indexes 0 to 3 in order, and indexes 1 and 2 must stay forCustomType
     * for its casts.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("stars", "stars", null, false, SchemaFieldType.POSITIVEINT , Collections.emptyList()),
        ResponseField.forCustomType("target", "target", null, false, SchemaFieldType.POSITIVEINT , Collections.emptyList()),
        ResponseField.forBoolean("completed", "completed", null, false, Collections.emptyList())
    };

    final String typename;

    final Object stars;

    final Object target;

    final boolean completed;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * completed has no null check because a primitive boolean cannot be null.
     */
    public Objective(String typename, Object stars, Object target, boolean completed) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.stars = Utils.checkNotNull(stars, "stars == null");
      this.target = Utils.checkNotNull(target, "target == null");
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
        // completed is compared with ==, the other fields with equals.
        return this.typename.equals(that.typename)
            && this.stars.equals(that.stars)
            && this.target.equals(that.target)
            && this.completed == that.completed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For the boolean step, Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so
      // two objectives that differ only in completed hash differently.
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= typename.hashCode();
        h = h * 1000003;
        h ^= stars.hashCode();
        h = h * 1000003;
        h ^= target.hashCode();
        h = h * 1000003;
        h ^= Boolean.valueOf(completed).hashCode();
        hashCodeCache = h;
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

    /**
     * Holds no state; it reads the four fields in FIELDS order and builds an Objective.
     */
    public static final class ObjectiveMapper implements ResponseFieldMapper<GetCurrentWeekAchievementsQuery.Objective> {
      @Override
      public GetCurrentWeekAchievementsQuery.Objective map(ResponseReader responseReader) {
        final String typename = responseReader.readString(FIELDS[0]);
        final Object stars = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object target = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // Read with responseReader.readBoolean into a primitive boolean, unlike the other fields, which are
        // read as references.
        final boolean completed = responseReader.readBoolean(FIELDS[3]);
        return new GetCurrentWeekAchievementsQuery.Objective(typename, stars, target, completed);
      }
    }
  }
}
