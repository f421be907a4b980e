/*
 * Describes the ReportScore GraphQL mutation for Apollo: it holds the game id and score to send,
 * and it turns the JSON reply into immutable value objects. The caller builds it with two non-null
 * values, which are stored in Variables. Apollo then uses queryDocument, variables and
 * composeRequestBody to build the request, and responseFieldMapper to parse the reply. Parsing
 * runs top down: DataMapper reads reportScore, ReportScoreMapper reads its optional achievement,
 * and AchievementMapper reads each entry of objectives through ObjectiveMapper. Every result class
 * rejects null required fields in its constructor and caches its hashCode and toString after first
 * use.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportScoreMutation implements GraphqlOperation.Mutation<ReportScoreMutation.Data, ReportScoreMutation.Data, ReportScoreMutation.Variables> {

  /**
   * The selection set here must stay in step with the RESPONSE_FIELDS arrays below, because the
   * mappers read each of those fields by name from the reply. A field dropped from this text is
   * then absent from what they read. minify runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ReportScore($gameId: UUID!, $score: NonNegativeInt!) {\n"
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
   * The name matches the mutation name declared in QUERY_DOCUMENT, and name() returns this one
   * shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportScore";
    }
  };

  /**
   * Set once in the constructor, and variables() hands out this same instance every time.
   */
  private final Variables variables;

  /**
   * Both arguments are plain Object, so only null is rejected here. No type is checked at this
   * point, and the values go as they are to the writeCustom calls in Variables.marshaller.
   */
  public ReportScoreMutation(Object gameId, Object score) {
    Utils.checkNotNull(gameId, "gameId == null");
    Utils.checkNotNull(score, "score == null");
    variables = new Variables(gameId, score);
  }

  @Override
  public String operationId() {
    // Fixed identifier string that is not derived from QUERY_DOCUMENT at run time, so an edit to
    // the query text leaves this value unchanged.
    return "48338e8b6baf2d909563d8f6a97985d43993c2030f23f8a11b76437bdf06f356";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer. It reads this operation's name and variables and, as the two
    // flags decide, the query document or operationId, and builds the request bytes from them.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns data unchanged; Apollo passes every result through here.
   */
  @Override
  public ReportScoreMutation.Data wrapData(ReportScoreMutation.Data data) {
    return data;
  }

  @Override
  public ReportScoreMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportScoreMutation.Data> responseFieldMapper() {
    // Each call makes a new DataMapper, together with its own chain of nested mappers.
    return new ReportScoreMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Variables sent with the request; the two fields and valueMap hold the same two values, and
   * marshaller writes them out.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps gameId before score, the order they were put in, and transient keeps the
     * map out of serialized form. valueMap() hands out a read-only view, so callers cannot change the
     * variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object gameId;

    private final Object score;

    /**
     * Package-private, so the outer constructor, which has already rejected nulls, is the one
     * place shown that builds it.
     */
    Variables(Object gameId, Object score) {
      this.gameId = gameId;
      this.score = score;
      this.valueMap.put("gameId", gameId);
      this.valueMap.put("score", score);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key names must match the $gameId and $score variables declared in QUERY_DOCUMENT
          // and the variableName entries in Data.RESPONSE_FIELDS. The SchemaFieldType argument
          // picks which scalar type each value is written as.
          writer.writeCustom("gameId", SchemaFieldType.UUID, gameId);
          writer.writeCustom("score", SchemaFieldType.NONNEGATIVEINT, score);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single required reportScore object.
   */
  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * The arguments map ties each argument of reportScore to an operation variable by name, which
     * lets Apollo resolve it from the variables. The false marks the field as not optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("reportScore", "reportScore", new UnmodifiableMapBuilder(2)
        .put("gameId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "gameId")
            .build())
        .put("score", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "score")
            .build())
        .build(), false, Collections.emptyList())
    };

    final ReportScoreMutation.ReportScore reportScore;

    /**
     * Null means the string has not been built yet.
     */
    private transient volatile String cachedToString;

    /**
     * Written before hashCodeComputed is set. Because both are volatile, a thread that sees the
     * flag as true also sees this value.
     */
    private transient volatile int cachedHashCode;

    /**
     * A separate flag is used rather than testing cachedHashCode against 0, since 0 can be a real
     * hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(ReportScoreMutation.ReportScore reportScore) {
      // checkNotNull returns its argument, so the check and the assignment happen together; a null
      // reportScore fails with the 'reportScore == null' message.
      this.reportScore = Utils.checkNotNull(reportScore, "reportScore == null");
    }

    /**
     * Never null, given the check in the constructor.
     */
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
        // reportScore cannot be null after construction, so it is compared without a null guard.
        return this.reportScore.equals(that.reportScore);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the value on first use; they store the same number, so the
      // race only costs repeated work.
      if (!hashCodeComputed) {
        int h = 1;
        // Worked example: h starts at 1 and becomes 1000003 after the multiply; if
        // reportScore.hashCode() were 5, then 1000003 ^ 5 gives 1000006.
        h *= 1000003;
        h ^= reportScore.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and kept afterwards; a race may build it twice, but with the same
      // content.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "reportScore=" + reportScore
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One ReportScoreMapper per DataMapper, reused on every map call; it keeps no per-call
       * state.
       */
      final ReportScoreMutation.ReportScore.ReportScoreMapper reportScoreMapper = new ReportScoreMutation.ReportScore.ReportScoreMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader for the nested reportScore object. If readObject
        // yields null, the Data constructor rejects it.
        final ReportScoreMutation.ReportScore reportScore = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ReportScoreMutation.ReportScore>() {
          @Override
          public ReportScoreMutation.ReportScore read(ResponseReader reader) {
            return reportScoreMapper.map(reader);
          }
        });
        return new Data(reportScore);
      }
    }
  }

  /**
   * Payload of reportScore: the type name, the stars gained and an achievement that may be absent.
   */
  public static class ReportScore {
    /**
     * starsGained is read as a NonNegativeInt custom scalar. achievement is the only entry marked
     * optional (true), which matches the null its constructor allows.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("starsGained", "starsGained", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forObject("achievement", "achievement", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Held as Object because a custom scalar comes back in whatever type its adapter yields;
     * equals and hashCode rely on that value's own methods.
     */
    final Object starsGained;

    final ReportScoreMutation.Achievement achievement;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ReportScore(String typename, Object starsGained,
        ReportScoreMutation.Achievement achievement) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.starsGained = Utils.checkNotNull(starsGained, "starsGained == null");
      // achievement is the only field not passed through Utils.checkNotNull. equals, hashCode and toString all
      // allow it to be null.
      this.achievement = achievement;
    }

    /**
     * Returns null when the reply carried no achievement.
     */
    public ReportScoreMutation.Achievement achievement() {
      return this.achievement;
    }

    /**
     * Returns the NonNegativeInt scalar in whatever type its adapter produced.
     */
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
        // typename and starsGained were checked non-null at construction, so only achievement
        // needs the null test.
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
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= starsGained.hashCode();
        h *= 1000003;
        // A null achievement adds 0 here, so two ReportScores that both lack an achievement get
        // the same hash, in line with equals.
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

    public static final class ReportScoreMapper implements ResponseFieldMapper<ReportScore> {
      final ReportScoreMutation.Achievement.AchievementMapper achievementMapper = new ReportScoreMutation.Achievement.AchievementMapper();

      @Override
      public ReportScore map(ResponseReader reader) {
        // Read indexes must match RESPONSE_FIELDS. Custom-scalar fields are read through the
        // ResponseField.CustomTypeField cast.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object starsGained = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final ReportScoreMutation.Achievement achievement = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<ReportScoreMutation.Achievement>() {
          @Override
          public ReportScoreMutation.Achievement read(ResponseReader reader) {
            return achievementMapper.map(reader);
          }
        });
        return new ReportScore(typename, starsGained, achievement);
      }
    }
  }

  /**
   * One achievement from the reply; every field is required, and objectives may be empty but not
   * null.
   */
  public static class Achievement {
    /**
     * Nine entries, read by index 0 to 8 in AchievementMapper. The four ids are UUID scalars,
     * while highScore and stars are NonNegativeInt.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("weeklyGameObjectiveId", "weeklyGameObjectiveId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("gameId", "gameId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forCustomType("highScore", "highScore", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("stars", "stars", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forList("objectives", "objectives", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object weeklyGameObjectiveId;

    final Object gameId;

    final String name;

    final Object highScore;

    final Object stars;

    /**
     * Compared with List.equals, so two achievements whose objectives match but come in a
     * different order are not equal.
     */
    final List<ReportScoreMutation.Objective> objectives;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Achievement(String typename, Object id, Object userId,
        Object weeklyGameObjectiveId, Object gameId, String name,
        Object highScore, Object stars,
        List<ReportScoreMutation.Objective> objectives) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Each checkNotNull message names its field, so a failed parse points to the missing key,
      // for example 'id == null'.
      this.id = Utils.checkNotNull(id, "id == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.weeklyGameObjectiveId = Utils.checkNotNull(weeklyGameObjectiveId, "weeklyGameObjectiveId == null");
      this.gameId = Utils.checkNotNull(gameId, "gameId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.highScore = Utils.checkNotNull(highScore, "highScore == null");
      this.stars = Utils.checkNotNull(stars, "stars == null");
      // Only the list itself is checked for null; its entries are not inspected here.
      this.objectives = Utils.checkNotNull(objectives, "objectives == null");
    }

    /**
     * gameId is the only Achievement field given a public accessor in this class.
     */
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
        // All nine fields are non-null after construction, so each is compared directly with
        // equals.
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
      // Each of the nine fields is folded in by multiplying by 1000003 and then XORing in its
      // hash. Overflow of the int multiply wraps around, which does not harm the hash.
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
        // Each value prints through its own toString, so the text's form for the scalar fields
        // depends on the types their adapters produced.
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

    public static final class AchievementMapper implements ResponseFieldMapper<Achievement> {
      final ReportScoreMutation.Objective.ObjectiveMapper objectiveMapper = new ReportScoreMutation.Objective.ObjectiveMapper();

      @Override
      public Achievement map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final Object weeklyGameObjectiveId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final Object gameId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        final String name = reader.readString(RESPONSE_FIELDS[5]);
        final Object highScore = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
        final Object stars = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[7]);
        // readList calls the ListReader once per list entry, and each entry is read as an object
        // by the shared ObjectiveMapper. Index 8 must stay the forList entry.
        final List<ReportScoreMutation.Objective> objectives = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<ReportScoreMutation.Objective>() {
          @Override
          public ReportScoreMutation.Objective read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReportScoreMutation.Objective>() {
              @Override
              public ReportScoreMutation.Objective read(ResponseReader reader) {
                return objectiveMapper.map(reader);
              }
            });
          }
        });
        // Arguments must follow the constructor's parameter order, which matches RESPONSE_FIELDS.
        // Swapping two Object arguments such as id and userId would still compile and would
        // silently mix them up.
        return new Achievement(typename, id, userId, weeklyGameObjectiveId, gameId, name, highScore, stars, objectives);
      }
    }
  }

  /**
   * One objective of an achievement: its stars, its target and whether it is completed.
   */
  public static class Objective {
    /**
     * Unlike Achievement.stars, stars and target here are PositiveInt scalars; completed is read
     * as a plain boolean.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("stars", "stars", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forBoolean("completed", "completed", null, false, Collections.emptyList())
    };

    final String typename;

    final Object stars;

    final Object target;

    final boolean completed;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Objective(String typename, Object stars, Object target,
        boolean completed) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.stars = Utils.checkNotNull(stars, "stars == null");
      this.target = Utils.checkNotNull(target, "target == null");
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so completed always changes the
        // result even though it is folded in last.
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

    /**
     * Leaf mapper: Objective has no nested objects, so it keeps no child mapper.
     */
    public static final class ObjectiveMapper implements ResponseFieldMapper<Objective> {
      @Override
      public Objective map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object stars = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object target = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        // readBoolean's result is unboxed into a primitive here, so a null value would throw
        // before the constructor runs.
        final boolean completed = reader.readBoolean(RESPONSE_FIELDS[3]);
        return new Objective(typename, stars, target, completed);
      }
    }
  }
}
