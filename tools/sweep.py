#!/usr/bin/env python3
"""The loop that decides which files of src/main/java are in the build (GUIDE section 4).

  python3 tools/sweep.py            try every file that is out now (the sweep section) together
                                    with the build's set; keep what compiles
  python3 tools/sweep.py --only P   try only the left-out files under the prefix P (faster; @F: the
                                    prefixes listed in the file F)
  python3 tools/sweep.py --log F    read the errors of an earlier whole-tree compile from F first
  python3 tools/sweep.py --exact    drop only the files with an error each round, not their users
                                    (more rounds, but nothing is dropped for a name it only shares)
  python3 tools/sweep.py --keep      try no file that is out: only drop what fails now (after a merge)
  python3 tools/sweep.py --report P compile the whole tree (less the hand-written lines) once and
                                    print the errors of the files under the prefix P, or of the
                                    files listed in the file P when P starts with @

Each round compiles the candidate set (mvn compile: Kotlin, then javac), reads the files with an
error from the log, and drops them together with every candidate that refers to one of them (read
from the text: imports, and simple names in the same package); it repeats until the set compiles.
The left-out list keeps its hand-written lines (each with its reason) above the marker line; the
sweep writes its own section below it. Logs: target/sweep/round-N.log.
"""
import collections, os, re, shutil, subprocess, sys, time

SRC = 'src/main/java'
LEFT_OUT = 'build/left-out.txt'
MARK = '# --- sweep: files that do not compile yet (tools/sweep.py writes this section) ---'
DECL = re.compile(r'^[ \t]*(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|abstract|final|open|'
                  r'sealed|data|enum|annotation|inline|value|static|expect|actual|inner|fun)\s+)*'
                  r'(?:class|interface|object|enum|@interface|typealias|record)\s+(\w+)', re.M)
TOP = re.compile(r'^(?:@\S+\s+)*(?:(?:public|internal|private|inline|suspend|const|operator|infix)\s+)*'
                 r'(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
KT_ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):\d+:\d+ ')
JAVA_ERR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] ')
BACKEND = re.compile(r'File being compiled: (?:file://)?(/\S+?\.kt)')


def read_left_out():
    manual, sweep = [], []
    if os.path.exists(LEFT_OUT):
        part = manual
        for l in open(LEFT_OUT, encoding='utf-8').read().splitlines():
            if l.strip() == MARK:
                part = sweep
                continue
            part.append(l)
    return manual, [l.split('#', 1)[0].strip() for l in sweep if l.split('#', 1)[0].strip()]


def matches(path, pats):
    return any(path == p or (p.endswith('/**') and path.startswith(p[:-2])) for p in pats)


def all_files():
    out = []
    for dp, _, fn in os.walk(SRC):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                out.append(os.path.relpath(os.path.join(dp, f), SRC))
    return sorted(out)


def graph(files):
    info, names = {}, collections.defaultdict(set)
    for rel in files:
        s = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
        m = re.search(r'^package\s+([\w.]+)', s, re.M)
        pkg = m.group(1) if m else ''
        own = {os.path.basename(rel).split('.')[0]} | set(DECL.findall(s))
        if rel.endswith('.kt'):
            own |= set(TOP.findall(s))
        info[rel] = (pkg, s)
        for n in own:
            names[pkg + '.' + n].add(rel)
    users = collections.defaultdict(set)
    for rel, (pkg, s) in info.items():
        deps, simple, wild = set(), set(), []
        for fq, star in re.findall(r'^import\s+(?:static\s+)?([\w.]+)(\.\*)?', s, re.M):
            if star:
                wild.append(fq)
                continue
            parts = fq.split('.')
            simple.add(parts[-1])
            for k in range(len(parts), 1, -1):
                if '.'.join(parts[:k]) in names:
                    deps |= names['.'.join(parts[:k])]
                    break
        for t in set(re.findall(r'\b[A-Za-z_]\w*\b', s)) - simple:
            deps |= names.get(pkg + '.' + t, set())
            for w in wild:
                deps |= names.get(w + '.' + t, set())
        deps.discard(rel)
        for d in deps:
            users[d].add(rel)
    return users


def errors_in(log):
    bad = collections.Counter()
    root = '/target/src-in/'
    other = set()
    for line in open(log, encoding='utf-8', errors='replace'):
        if line.startswith('[ERROR] Failed to execute goal'):
            break  # the Kotlin plugin prints every error again after this line
        for rx in (KT_ERR, JAVA_ERR, BACKEND):
            m = rx.search(line)
            if m:
                p = m.group(1)
                if root in p:
                    bad[p.split(root, 1)[1]] += 1
                else:
                    other.add(p)
    return bad, other


def compress(out, files):
    """Folder patterns (dir/**) where every file under the folder is out."""
    under = collections.Counter()
    outc = collections.Counter()
    for f in files:
        d = os.path.dirname(f)
        while d:
            under[d] += 1
            if f in out:
                outc[d] += 1
            d = os.path.dirname(d)
    rows, done = [], set()
    for f in sorted(out):
        d, best = os.path.dirname(f), None
        while d:
            if under[d] == outc[d]:
                best = d
            d = os.path.dirname(d)
        if best:
            if best not in done:
                done.add(best)
                rows.append(best + '/**')
        else:
            rows.append(f)
    return rows


def write_left_out(manual, out, files):
    while manual and not manual[-1].strip():
        manual.pop()
    text = '\n'.join(manual + ['', MARK] + compress(out, files)) + '\n'
    open(LEFT_OUT, 'w', encoding='utf-8').write(text)


def compile_round(n, out_set, manual, files):
    os.makedirs('target/sweep', exist_ok=True)
    trial = os.path.abspath('target/sweep/left-out.txt')
    open(trial, 'w').write('\n'.join(l.split('#', 1)[0] for l in manual) + '\n' + '\n'.join(sorted(out_set)) + '\n')
    log = f'target/sweep/round-{n}.log'
    # classes of files that left the set would otherwise stay in target/classes and hide errors;
    # the AAR classes come back by themselves (tools/AndroidRes.java unpacks into a missing folder)
    shutil.rmtree('target/classes', ignore_errors=True)
    t0 = time.time()
    with open(log, 'w') as fo:
        rc = subprocess.run(['mvn', '-B', '-Dstyle.color=never', 'compile', f'-Dleft.out={trial}'],
                            stdout=fo, stderr=subprocess.STDOUT).returncode
    print(f'round {n}: {len(files) - len(out_set)} candidates, rc={rc}, {time.time() - t0:.0f} s', flush=True)
    return rc, log


def report(sel, manual, files):
    if sel.startswith('@'):
        chosen = {l.strip() for l in open(sel[1:]) if l.strip()}
        pick = lambda f: f in chosen
    else:
        sel = sel[len('src/main/java/'):] if sel.startswith('src/main/java/') else '' if sel in ('src', 'src/') else sel
        pick = lambda f: f.startswith(sel)
    rc, log = compile_round('report', set(), manual, files)
    root, shown, per = '/target/src-in/', 0, collections.Counter()
    for line in open(log, encoding='utf-8', errors='replace'):
        if line.startswith('[ERROR] Failed to execute goal'):
            break
        for rx in (KT_ERR, JAVA_ERR, BACKEND):
            m = rx.search(line)
            if m and root in m.group(1) and pick(m.group(1).split(root, 1)[1]):
                per[m.group(1).split(root, 1)[1]] += 1
                print(line.rstrip().replace('file://', '').split(root, 1)[-1])
    print(f'{sum(per.values())} errors in {len(per)} files (log {log}; javac runs only once Kotlin has no error)')


def main(argv):
    if '--report' not in argv and '--exact' not in argv:
        sys.exit('refused: a sweep without --exact drops users by simple names (see the usage above)')
    only = argv[argv.index('--only') + 1] if '--only' in argv else ''
    first_log = argv[argv.index('--log') + 1] if '--log' in argv else None
    exact = '--exact' in argv
    manual, swept = read_left_out()
    manual_pats = [l.split('#', 1)[0].strip() for l in manual if l.split('#', 1)[0].strip()]
    files = [f for f in all_files() if not matches(f, manual_pats)]
    if '--report' in argv:
        return report(argv[argv.index('--report') + 1], manual, files)
    users = graph(all_files())
    was_out = {f for f in files if matches(f, swept)}
    pref = tuple(open(only[1:]).read().split()) if only.startswith('@') else (only,)
    out = set(was_out) if '--keep' in argv else {f for f in was_out if not f.startswith(pref)} if only else set()
    n = 0
    while True:
        if first_log and n == 0:
            rc, log = 1, first_log
        else:
            rc, log = compile_round(n, out, manual, files)
        n += 1
        bad, other = errors_in(log)
        if other:
            print('errors outside src/main/java (mend these by hand):', *sorted(other)[:20], sep='\n  ')
            sys.exit(1)
        if rc == 0:
            break
        if not bad:
            print(f'the build failed with no file to drop: see {log}')
            sys.exit(1)
        todo = [f for f in bad if f not in out]
        drop = set()
        while todo:
            f = todo.pop()
            if f in drop or f in out:
                continue
            drop.add(f)
            if not exact:
                todo.extend(u for u in users.get(f, ()) if u not in out and u not in drop)
        print(f'  {len(bad)} files with errors, {len(drop)} dropped with their users', flush=True)
        out |= drop
    write_left_out(manual, out, files)
    came = len(was_out - out)
    print(f'in the build: {len(files) - len(out)} of {len(files)} (+{came} came in, {len(out - was_out)} went out)')


if __name__ == '__main__':
    top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
    if top:
        os.chdir(top)
    main(sys.argv[1:])
