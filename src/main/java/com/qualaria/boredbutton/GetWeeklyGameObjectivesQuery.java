/*
 * Defines a GraphQL query with no variables that fetches the weekly game objectives, and turns the
 * reply into immutable value objects. The query hands Apollo its minified document, a fixed
 * operation id and a Data.DataMapper. That mapper reads the top-level list and passes each element
 * to GetWeeklyGameObjectiveMapper, which in turn passes each "objectives" entry to
 * ObjectiveMapper. Each value class has its own RESPONSE_FIELDS array, which its mapper reads by
 * index. Each constructor rejects null fields, and each class computes hashCode and toString once
 * and then reuses the cached result.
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

import app.model.GameDay;
import app.model.SchemaFieldType;

/**
 * Gets the weekly game objectives.
 */
public final class GetWeeklyGameObjectivesQuery implements GraphqlOperation.Query<GetWeeklyGameObjectivesQuery.Data, GetWeeklyGameObjectivesQuery.Data, Operation.Variables> {
  /**
   * The selected fields, and their order, must stay in step with the RESPONSE_FIELDS arrays below.
   * __typename is requested at each object level because each mapper reads it at index 0. minify
   * collapses the whitespace so the request body carries a compact document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetWeeklyGameObjectives {\n"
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

  /**
   * The name returned here matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetWeeklyGameObjectives";
    }
  };

  /**
   * The document declares no arguments, so the shared empty variables object serves every
   * instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier that the request composer can send when persisted queries are in
    // use.
    return "c93a9b6ce25519af348f72170655b5fe1445adc4da941f8388044b5caacac210";
  }

  @Override
  public ResponseFieldMapper<GetWeeklyGameObjectivesQuery.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer uses the two flags to decide whether the body carries the operation id,
    // the full document, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data responseData) {
    // The operation's raw and wrapped data types are both Data, so the parsed object is returned
    // unchanged.
    return responseData;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * The single top-level field is a required list. The optional argument is false, so a missing
     * value is not accepted.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("getWeeklyGameObjectives", "getWeeklyGameObjectives", null, false, Collections.emptyList())
    };

    /**
     * Raw List, holding GetWeeklyGameObjective elements as DataMapper builds them.
     */
    final List weeklyGameObjectives;

    /**
     * The three cache fields are transient, so they are left out of serialization, and volatile,
     * so a value written by one thread is seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List weeklyGameObjectives) {
      // A null list throws at once with the given message, so every later method can dereference
      // the field.
      this.weeklyGameObjectives = Utils.checkNotNull(weeklyGameObjectives, "getWeeklyGameObjectives == null");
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

        // List equality compares elements in order, using GetWeeklyGameObjective.equals.
        return this.weeklyGameObjectives.equals(that.weeklyGameObjectives);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1 and multiplying by 1000003 gives 1000003, which is then XORed with the
      // list's hash. An empty list hashes to 1, so the result is 1000003 ^ 1 = 1000002. Two
      // threads may race to compute it, but both store the same value.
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
      // The string is built on first use and reused afterwards, so later changes to the list's
      // contents do not show in it.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getWeeklyGameObjectives=" + weeklyGameObjectives
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper instance is created per DataMapper and reused for every list element.
       */
      final GetWeeklyGameObjective.GetWeeklyGameObjectiveMapper getWeeklyGameObjectiveMapper = new GetWeeklyGameObjective.GetWeeklyGameObjectiveMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to the nested mapper, so the list holds
        // one GetWeeklyGameObjective per JSON element, in reply order.
        final List weeklyGameObjectives = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<GetWeeklyGameObjective>() {
          @Override
          public GetWeeklyGameObjective read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetWeeklyGameObjective>() {
              @Override
              public GetWeeklyGameObjective read(ResponseReader reader) {
                return getWeeklyGameObjectiveMapper.map(reader);
              }
            });
          }
        });

        return new Data(weeklyGameObjectives);
      }
    }
  }

  /**
   * One weekly game entry from the reply, holding its identifiers, calendar position, dates and
   * nested objectives.
   */
  public static class GetWeeklyGameObjective {
    /**
     * The order is binding. GetWeeklyGameObjectiveMapper reads entries by index 0..10, so
     * inserting or moving an entry shifts every later read. Entries 1, 2, 4 and 5 are built with
     * ResponseField.forCustomType, which the mapper's casts depend on.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList())
      , ResponseField.forCustomType("gameId", "gameId", null, false, SchemaFieldType.UUID, Collections.emptyList())
      , ResponseField.forString("name", "name", null, false, Collections.emptyList())
      , ResponseField.forCustomType("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
      , ResponseField.forCustomType("week", "week", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
      , ResponseField.forString("day", "day", null, false, Collections.emptyList())
      , ResponseField.forString("description", "description", null, false, Collections.emptyList())
      , ResponseField.forString("startDate", "startDate", null, false, Collections.emptyList())
      , ResponseField.forString("endDate", "endDate", null, false, Collections.emptyList())
      , ResponseField.forList("objectives", "objectives", null, false, Collections.emptyList())
    };

    final String typeName;

    /**
     * id, gameId, year and week are typed Object because readCustomType returns whatever the
     * client's adapter for the UUID or POSITIVEINT scalar produces.
     */
    final Object id;

    final Object gameId;

    final String name;

    final Object year;

    final Object week;

    /**
     * Holds the enum converted from the day string, not the raw text.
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
      // Every one of the eleven fields is required. A null argument throws NullPointerException
      // with the field's message before the object exists.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.gameId = Utils.checkNotNull(gameId, "gameId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.year = Utils.checkNotNull(year, "year == null");
      this.week = Utils.checkNotNull(week, "week == null");
      this.day = Utils.checkNotNull(day, "day == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.objectives = Utils.checkNotNull(objectives, "objectives == null");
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

        // Two entries are equal only if all eleven fields are equal. For the Object-typed scalars,
        // that depends on the equals of the adapter's output.
        return this.typeName.equals(that.typeName) && this.id.equals(that.id) && this.gameId.equals(that.gameId) && this.name.equals(that.name) && this.year.equals(that.year) && this.week.equals(that.week) && this.day.equals(that.day) && this.description.equals(that.description) && this.startDate.equals(that.startDate) && this.endDate.equals(that.endDate) && this.objectives.equals(that.objectives);
      }
      return false;
    }

    public List getObjectives() {
      return this.objectives;
    }

    @Override
    public int hashCode() {
      // Each of the eleven fields is folded in by multiplying by 1000003 and then XORing in the
      // field's hash, in the same order as in equals. Int overflow wraps silently.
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

    public static final class GetWeeklyGameObjectiveMapper implements ResponseFieldMapper<GetWeeklyGameObjective> {
      final Objective.ObjectiveMapper objectiveMapper = new Objective.ObjectiveMapper();

      @Override
      public GetWeeklyGameObjective map(ResponseReader reader) {
        // Each read below takes the RESPONSE_FIELDS entry at the same index as its field, so the
        // read order must follow the array.
        final String typeName = reader.readString(RESPONSE_FIELDS[0]);
        // These casts rely on index 1 being built with ResponseField.forCustomType. The string fields go through
        // reader.readString with ResponseField.forString entries instead.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object gameId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final String name = reader.readString(RESPONSE_FIELDS[3]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        final Object week = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        // The day arrives as a string and is converted to GameDay. A null string gives a null day,
        // which the constructor then rejects.
        final String dayStr = reader.readString(RESPONSE_FIELDS[6]);
        final GameDay day;
        if(dayStr != null) {
          day = GameDay.fromValue(dayStr);
        }
        else {
          day = null;
        }
        final String description = reader.readString(RESPONSE_FIELDS[7]);
        final String startDate = reader.readString(RESPONSE_FIELDS[8]);
        final String endDate = reader.readString(RESPONSE_FIELDS[9]);
        // The nested list uses the same list-then-object pattern as DataMapper, producing one
        // Objective per element in reply order.
        final List objectives = reader.readList(RESPONSE_FIELDS[10], new ResponseReader.ListReader<Objective>() {
          @Override
          public Objective read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Objective>() {
              @Override
              public Objective read(ResponseReader reader) {
                return objectiveMapper.map(reader);
              }
            });
          }
        });

        // The constructor's null checks run here, so any required field that came back null makes
        // map throw instead of returning a partial object.
        return new GetWeeklyGameObjective(typeName, id, gameId, name, year, week, day, description, startDate, endDate, objectives);
      }
    }
  }

  /**
   * One objective inside a weekly entry: a star count paired with the target needed to earn it.
   */
  public static class Objective {
    /**
     * Index 0 is the type name, and indexes 1 and 2 are POSITIVEINT custom scalars.
     * ObjectiveMapper reads them by these positions.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("stars", "stars", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
      , ResponseField.forCustomType("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
    };

    final String typeName;

    final Object stars;

    final Object target;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three values are required. A null throws with the field's message.
     */
    public Objective(String typeName, Object stars, Object target) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.stars = Utils.checkNotNull(stars, "stars == null");
      this.target = Utils.checkNotNull(target, "target == null");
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

        // Equal only when the type name, stars and target are all equal.
        return this.typeName.equals(that.typeName) && this.stars.equals(that.stars) && this.target.equals(that.target);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked through: h starts at 1000003, is XORed with typeName's hash, then is multiplied
        // by 1000003 and XORed again for stars and for target, with int overflow wrapping.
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
        // Built once on first use, and the same instance is returned on later calls.
        cachedToString = "Objective{"
          + "__typename=" + typeName + ", "
          + "stars=" + stars + ", "
          + "target=" + target
          + "}";
      }
      return cachedToString;
    }

    public static final class ObjectiveMapper implements ResponseFieldMapper<Objective> {
      @Override
      public Objective map(ResponseReader reader) {
        // Indexes 0..2 follow the RESPONSE_FIELDS order above. Indexes 1 and 2 are the ResponseField.forCustomType
        // scalar entries.
        final String typeName = reader.readString(RESPONSE_FIELDS[0]);
        // stars and target come back as Object from the POSITIVEINT adapter. Their runtime type is
        // whatever that adapter returns.
        final Object stars = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object target = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);

        // The constructor validates the three values, so a null in the reply fails here rather
        // than later.
        return new Objective(typeName, stars, target);
      }
    }
  }
}
